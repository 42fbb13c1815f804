/*
 * Assembles the selection a text link's properties are read with, reusing other selection objects.
 * LocalizedStringSelections serves the accessibility text and plain content, and
 * LocalizedFormattedStringSelections serves the rich content. For typography,
 * DesignTypographySelections is placed inside a fragment. Only the type name is marked notNull
 * here.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType
import com.netflix.mediaclient.a.d.c.TextLinkAppearance

/**
 * The fields of a CLCSTextLinkProperties (TextLinkPropertiesFragment): its description, logging
 * names, plain or rich content, typography and appearance.
 */
object TextLinkPropertiesSelections {
    private val string = CustomScalarType("String", "kotlin.String")
    /**
     * LocalizedString is an interface type, so both fields that use it take the fragment-based
     * selection that matches each concrete type.
     */
    private val localizedString = InterfaceType.Builder("LocalizedString").build()

    private fun localized(): List<CompiledSelection> = LocalizedStringSelections.selections()

    /**
     * typography selects its own type name and then wraps the token selection in a fragment on
     * CLCSDesignTypography, the same shape CLCSTextLikeSelections uses.
     */
    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", string.notNull()).build(),
        CompiledField.Builder("accessibilityDescription", localizedString).selections(localized()).build(),
        CompiledField.Builder("trackingInfo", string).build(),
        CompiledField.Builder("loggingViewName", string).build(),
        CompiledField.Builder("plainContent", localizedString).selections(localized()).build(),
        CompiledField.Builder("richContent", InterfaceType.Builder("LocalizedFormattedString").build())
            .selections(LocalizedFormattedStringSelections.selections()).build(),
        CompiledField.Builder("typography", ObjectType.Builder("CLCSDesignTypography").build())
            .selections(listOf(CompiledField.Builder("__typename", string.notNull()).build(),
                CompiledFragment.Builder("CLCSDesignTypography", listOf("CLCSDesignTypography"))
                    .selections(DesignTypographySelections.selections()).build())).build(),
        CompiledField.Builder("textLinkAppearance", TextLinkAppearance.type()).build()
    )

    fun selections(): List<CompiledSelection> = fields
}
