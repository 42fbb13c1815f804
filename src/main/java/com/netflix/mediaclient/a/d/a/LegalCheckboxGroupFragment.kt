/*
 * Models a GraphQL response fragment: a group of checkboxes with group-level accessibility text,
 * labels and an error message, plus a list of checkboxes, each with its own labels, field and link
 * appearance. Every nested value is a small data class that pairs a __typename with a shared
 * fragment. Code that renders the group reads its strings through those fragments.
 */
package com.netflix.mediaclient.a.d.a

import com.netflix.mediaclient.a.d.c.TextLinkAppearance as LinkAppearance
import com.netflix.mediaclient.a.d.c.ResponseFragment
import com.netflix.mediaclient.graphql.models.fragment.LocalizedFormattedStringFragment
import com.netflix.mediaclient.graphql.models.fragment.LocalizedStringFragment

/**
 * Every property except __typename is nullable, so callers must handle a group with no labels, no
 * error message or a null checkbox list. Nothing here requires checkAllLabel or checkAllRichLabel
 * to be set.
 */
data class LegalCheckboxGroupFragment(
    val __typename: String,
    val accessibilityDescription: AccessibilityDescription?,
    val loggingViewName: String?,
    val trackingInfo: String?,
    val checkAllLabel: CheckAllLabel?,
    val checkAllRichLabel: CheckAllRichLabel?,
    val errorMessage: ErrorMessage?,
    val checkboxes: List<Checkbox>?
) : ResponseFragment {

    // Reports the fragment name instead of the class name.
    override fun toString(): String =
        "LegalCheckboxGroupFragment(__typename=${__typename}, accessibilityDescription=$accessibilityDescription" +
            ", loggingViewName=$loggingViewName, trackingInfo=$trackingInfo, checkAllLabel=$checkAllLabel" +
            ", checkAllRichLabel=$checkAllRichLabel, errorMessage=$errorMessage, checkboxes=$checkboxes)"

    data class AccessibilityDescription(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class Field(
        val __typename: String,
        val booleanFieldFragment: BooleanFieldFragment
    )

    /**
     * Same shape as AccessibilityDescription but a separate type, used only by Checkbox, so the
     * group-level and per-checkbox descriptions cannot be swapped by mistake.
     */
    data class AccessibilityDescription1(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class CheckAllLabel(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class CheckAllRichLabel(
        val __typename: String,
        val localizedFormattedStringFragment: LocalizedFormattedStringFragment
    )

    /**
     * Label and richLabel are independent nullable slots for plain and formatted text, and nothing
     * forces exactly one of them to be present.
     */
    data class Checkbox(
        val __typename: String,
        val accessibilityDescription: AccessibilityDescription1?,
        val trackingInfo: String?,
        val loggingViewName: String?,
        val label: Label?,
        val richLabel: RichLabel?,
        val field: Field?,
        val linkAppearance: LinkAppearance?
    )

    data class ErrorMessage(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class Label(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class RichLabel(
        val __typename: String,
        val localizedFormattedStringFragment: LocalizedFormattedStringFragment
    )
}
