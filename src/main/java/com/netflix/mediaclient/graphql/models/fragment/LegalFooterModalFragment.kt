/*
 * Holds the data for a legal-footer modal as immutable value classes and exposes it through
 * LegalFooterModalData. Most nested classes pair a __typename string with one reusable fragment,
 * so callers reach the styling, the background, the close effect and the accessibility text
 * through that fragment field.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.CloseButtonType
import com.netflix.mediaclient.graphql.models.type.LegalFooterModalData

/**
 * Apart from __typename, only content is non-null; every other property, closeButtonType included,
 * may be null, so consumers must handle a missing footer, style, background, close effect or
 * accessibility text.
 */
data class LegalFooterModalFragment(
    override val __typename: String,
    val accessibilityTitle: AccessibilityTitle?,
    val accessibilityDescription: AccessibilityDescription?,

    val content: Content,
    val legalFooter: LegalFooter?,
    val contentContainerStyle: ContentContainerStyle?,
    val background: Background?,
    val style: Style?,
    val onClose: OnClose?,
    val closeButtonType: CloseButtonType?
    ) : LegalFooterModalData
{
// Content and LegalFooter carry no fragment, only a key string next to __typename.
data class Content(
        val __typename: String,
        val key: String
    )

data class LegalFooter(
        val __typename: String,
        val key: String
    )

data class ContentContainerStyle(
        val __typename: String,
        val containerStyleFragment: ContainerStyleFragment
    )

data class Background(
        val __typename: String,
        val modalBackgroundFragment: ModalBackgroundFragment
    )

data class Style(
        val __typename: String,
        val containerStyleFragment: ContainerStyleFragment
    )

data class OnClose(
        val __typename: String,
        val effectFragment: EffectFragment
    )

data class AccessibilityTitle(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

data class AccessibilityDescription(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )
}
