/*
 * Models one GraphQL result for a checkbox as immutable data. The outer class holds optional
 * references to small nested wrappers, and each wrapper pairs the server's __typename with one
 * shared fragment model. Equality and hashing are generated from every constructor property,
 * including the __typename strings.
 */
package com.netflix.mediaclient.a.d.a

import com.netflix.mediaclient.graphql.models.type.FragmentData
import com.netflix.mediaclient.a.d.c.TextLinkAppearance as LinkAppearance
import com.netflix.mediaclient.graphql.models.fragment.ColorFragment
import com.netflix.mediaclient.graphql.models.fragment.LocalizedFormattedStringFragment
import com.netflix.mediaclient.graphql.models.fragment.LocalizedStringFragment
import com.netflix.mediaclient.graphql.models.fragment.EffectFragment
import com.netflix.mediaclient.graphql.models.fragment.TypographyFragment

/**
 * Every property except __typename is nullable, so a reader must handle each part being absent.
 * linkAppearance is held directly rather than through a wrapper.
 */
data class LegalCheckboxFragment(
    val __typename: String,
    val accessibilityDescription: AccessibilityDescription?,
    val loggingViewName: String?,
    val color: Color?,
    val field: Field?,
    val label: Label?,
    val onChange: OnChange?,
    val richLabel: RichLabel?,
    val trackingInfo: String?,
    val typography: Typography?,
    val linkAppearance: LinkAppearance?
) : FragmentData {

    // Reports the GraphQL fragment name instead of the class name
    override fun toString(): String =
        "LegalCheckboxFragment(__typename=$__typename, accessibilityDescription=$accessibilityDescription" +
            ", loggingViewName=$loggingViewName, color=$color, field=$field, label=$label" +
            ", onChange=$onChange, richLabel=$richLabel, trackingInfo=$trackingInfo" +
            ", typography=$typography, linkAppearance=$linkAppearance)"

    /**
     * This has the same shape as Label but is a separate type, so the two values cannot be swapped
     * by mistake.
     */
    data class AccessibilityDescription(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class Color(
        val __typename: String,
        val colorFragment: ColorFragment
    )

    /**
     * The checkbox value lives in the wrapped BooleanFieldFragment rather than in this class.
     */
    data class Field(
        val __typename: String,
        val booleanFieldFragment: BooleanFieldFragment
    )

    data class Label(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class OnChange(
        val __typename: String,
        val effectFragment: EffectFragment
    )

    /**
     * This is the formatted counterpart to Label. Both are nullable, so either one, both or
     * neither may be present.
     */
    data class RichLabel(
        val __typename: String,
        val localizedFormattedStringFragment: LocalizedFormattedStringFragment
    )

    data class Typography(
        val __typename: String,
        val typographyFragment: TypographyFragment
    )
}
