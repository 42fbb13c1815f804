/*
 * Immutable data model for a button link: a required content key plus an optional loading key,
 * accessibility text, tracking and logging strings, a press effect and an appearance. Each nested
 * object keeps its own __typename next to its payload.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.clcs.fragment.EffectFragment
import com.netflix.mediaclient.graphql.clcs.type.ButtonLinkAppearance as Appearance
import com.netflix.mediaclient.graphql.models.type.ButtonLink

/**
 * Only __typename and content are required and every other property may be null; data-class
 * equality compares all eight properties.
 */
data class ButtonLinkFragment(
        val __typename: String,
        val accessibilityDescription: AccessibilityDescription?,
        val trackingInfo: String?,
        val loggingViewName: String?,
        val content: Content,
        val contentLoading: ContentLoading?,
        val onPress: OnPress?,
        val appearance: Appearance?
) : ButtonLink {
    data class AccessibilityDescription(
            val __typename: String,
            val localizedStringFragment: LocalizedStringFragment
    )

    data class Content(
            val __typename: String,
            val key: String
    )

    data class ContentLoading(
            val __typename: String,
            val key: String
    )

    data class OnPress(
            val __typename: String,
            val effectFragment: EffectFragment
    )
}
