/*
 * Builds the fixed Apollo GraphQL selection tree that the runtime walks when reading an alert
 * fragment from a response. The top-level list asks for the typename, an optional accessibility
 * text, the type and emphasis under aliased keys, a required content object and an optional
 * header. Each object-typed field takes one of the private nested lists as its sub-selection. The
 * object initializes its properties in declaration order, so those nested lists are declared above
 * the list that embeds them.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.AlertTypeTypes
import com.netflix.mediaclient.graphql.models.type.EmphasisTypes
import com.netflix.mediaclient.graphql.models.type.GqlTypes
import com.netflix.mediaclient.graphql.models.type.HeaderTypes
import com.netflix.mediaclient.graphql.models.type.ObjectTypes
import com.netflix.mediaclient.graphql.models.type.TextTypes

object AlertSelections {
    /**
     * Typename is read first so the runtime can match the object against the fragment's possible
     * types; the localized-string fields are merged in only when it is one of the nine listed
     * string types.
     */
    private val descriptionSelections = listOf(
        CompiledField.Builder(name = "__typename", type = GqlTypes.string.type().notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
                "CLCSLegacyMessagingCopy",
                "DlocNGPString",
                "DlocString",
                "GrowthLocalizedString",
                "LocalizedLocaleString",
                "NGPLocalizedString",
                "ObelixString",
                "OctoberSkyCountryName",
                "PulseLocalString"
            )
        )
            .selections(LocalizedStringSelections.selections())
            .build()
    )

    /**
     * Content reads only its typename and a non-null key, with no fragment, so its shape does not
     * depend on the concrete type.
     */
    private val contentSelections = listOf(
        CompiledField.Builder(name = "__typename", type = GqlTypes.string.type().notNull()).build(),
        CompiledField.Builder(name = "key", type = GqlTypes.string.type().notNull()).build()
    )

    private val headerSelections = listOf(
        CompiledField.Builder(name = "__typename", type = GqlTypes.string.type().notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedFormattedString",
            possibleTypes = listOf(
                "CLCSLegacyMessagingFormattedCopy",
                "GrowthLocalizedFormattedString",
                "ObelixFormattedString"
            )
        )
            .selections(LocalizedFormattedStringSelections.selections())
            .build()
    )

    private val alertSelections = listOf(
        CompiledField.Builder(name = "__typename", type = GqlTypes.string.type().notNull()).build(),
        CompiledField.Builder(name = "accessibilityDescription", type = TextTypes.text.type())
            .selections(
                descriptionSelections
            )
            .build(),
        CompiledField.Builder(name = "type", type = AlertTypeTypes.type.type())
            .alias("alertType")
            .build(),
        CompiledField.Builder(name = "content",
            type = ObjectTypes.value.type().notNull())
            .selections(
                contentSelections
            )
            .build(),
        CompiledField.Builder(name = "header", type = HeaderTypes.header.type())
            .selections(
                headerSelections
            )
            .build(),
        CompiledField.Builder(name = "emphasis", type = EmphasisTypes.emphasis.type())
            .alias("alertEmphasis")
            .build()
    )

    /**
     * JvmStatic lets Java callers use AlertSelections.selections() directly, and every call
     * returns the same prebuilt list.
     */
    @JvmStatic
    fun selections(): List<CompiledSelection> = alertSelections
}
