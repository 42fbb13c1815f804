/*
 * Models a strikethrough offer text fragment as immutable nested data classes. An optional text
 * entry groups an accessibility description, formatted content and two style records. Equality,
 * hashCode and copy come from the constructor properties. Each toString override lists all
 * properties in declaration order, so nested objects print recursively.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.interfaces.IgniteFragment

data class IgniteOfferStrikethroughTextFragment(
    val __typename: String,
    val offerStrikethroughText: OfferStrikethroughText?
) : IgniteFragment {
    override fun toString(): String =
        "IgniteOfferStrikethroughTextFragment(__typename=$__typename, offerStrikethroughText=$offerStrikethroughText)"

    /**
     * Every part is nullable, so a text entry can exist with the accessibility text, the content
     * or either style missing.
     */
    data class OfferStrikethroughText(
        val __typename: String,
        val accessibilityDescription: AccessibilityDescription?,
        val content: Content?,
        val strikethroughStyle: StrikethroughStyle?,
        val style: Style?
    ) {
        override fun toString(): String =
            "OfferStrikethroughText(__typename=$__typename, accessibilityDescription=$accessibilityDescription, " +
                    "content=$content, strikethroughStyle=$strikethroughStyle, style=$style)"
    }

    data class AccessibilityDescription(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    ) {
        override fun toString(): String =
            "AccessibilityDescription(__typename=$__typename, localizedStringFragment=$localizedStringFragment)"
    }

    data class Content(
        val __typename: String,
        val localizedFormattedStringFragment: LocalizedFormattedStringFragment
    ) {
        override fun toString(): String =
            "Content(__typename=$__typename, localizedFormattedStringFragment=$localizedFormattedStringFragment)"
    }

    /**
     * StrikethroughStyle and Style have the same shape, but as separate data classes their
     * instances never compare equal, even when color and typography match.
     */
    data class StrikethroughStyle(
        val __typename: String,
        val color: String?,
        val typography: String?
    ) {
        override fun toString(): String = "StrikethroughStyle(__typename=$__typename, color=$color, typography=$typography)"
    }

    data class Style(
        val __typename: String,
        val color: String?,
        val typography: String?
    ) {
        override fun toString(): String = "Style(__typename=$__typename, color=$color, typography=$typography)"
    }
}
