/*
 * Describes, as a fixed tree of Apollo compiled selections, which fields a GraphQL response holds
 * for this selection set and how to read them. The root list asks for the type name, accessibility
 * text, icon, tracking data, view name, label, an aliased size and string field, and a required
 * list of options. Object-typed fields point at nested lists that pair "__typename" with a
 * fragment limited to certain type names. All lists are built once when the object is initialized,
 * and selections() hands back the root list.
 */
package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.generated.type.DesignIconType
import com.netflix.mediaclient.graphql.generated.type.IntType
import com.netflix.mediaclient.graphql.generated.type.NullableStringType
import com.netflix.mediaclient.graphql.generated.type.OptionType
import com.netflix.mediaclient.graphql.generated.type.StringFieldType
import com.netflix.mediaclient.graphql.generated.type.StringType
import com.netflix.mediaclient.graphql.generated.type.TrackingInfoType
import com.netflix.mediaclient.graphql.schema.fragment.DesignIconFragment
import com.netflix.mediaclient.graphql.models.fragment.LocalizedStringFragment
import com.netflix.mediaclient.graphql.models.fragment.StringFieldFragment

/**
 * Property initializers run in declaration order, so each nested list is declared above the list
 * that refers to it.
 */
public object Network {
    /**
     * The fragment's selections apply only when the returned "__typename" is one of the nine
     * listed types; requesting "__typename" lets the type be matched against that list.
     */
    private val localizedStringSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(LocalizedStringFragment.fields()).build(),
    )

    /**
     * Icon data is read through the design icon fragment, which applies to the single type
     * "CLCSDesignIcon".
     */
    private val designIconSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
        CompiledFragment.Builder("CLCSDesignIcon", listOf("CLCSDesignIcon")).selections(DesignIconFragment.fields()).build(),
    )

    /**
     * Same content as localizedStringSelections but a separate list, attached to the root "label"
     * field.
     */
    private val localizedStringLabelSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(LocalizedStringFragment.fields()).build(),
    )

    /**
     * The required "field" is read through the string field fragment, matched on the single type
     * "CLCSStringField".
     */
    private val stringFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
        CompiledFragment.Builder("CLCSStringField", listOf("CLCSStringField")).selections(StringFieldFragment.fields()).build(),
    )

    /**
     * A third list with the same localized string content, attached to each option's "label".
     */
    private val localizedStringOptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(LocalizedStringFragment.fields()).build(),
    )

    /**
     * Each option must carry a non-null "value"; its "label" may be null and, when present, is
     * read through the localized string fragment.
     */
    private val optionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
        CompiledField.Builder("value", StringType.Companion.type().notNull()).build(),
        CompiledField.Builder("label", NullableStringType.Companion.type()).selections(localizedStringOptionSelections).build(),
    )

    /**
     * "size" and "field" come back under the response keys "selectSize" and "selectField";
     * "options" is typed as a non-null list of non-null items, so neither the list nor any entry
     * in it is declared nullable.
     */
    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
        CompiledField.Builder("accessibilityDescription", NullableStringType.Companion.type()).selections(localizedStringSelections).build(),
        CompiledField.Builder("icon", DesignIconType.Companion.type()).selections(designIconSelections).build(),
        CompiledField.Builder("trackingInfo", TrackingInfoType.Companion.type()).build(),
        CompiledField.Builder("loggingViewName", StringType.Companion.type()).build(),
        CompiledField.Builder("label", NullableStringType.Companion.type()).selections(localizedStringLabelSelections).build(),
        CompiledField.Builder("size", IntType.Companion.type()).alias("selectSize").build(),
        CompiledField.Builder("field", StringFieldType.Companion.type().notNull()).alias("selectField").selections(stringFieldSelections).build(),
        CompiledField.Builder("options", OptionType.Companion.type().notNull().list().notNull()).selections(optionSelections).build(),
    )

    // Root selections of this selection set.
    @JvmStatic
    public fun selections(): List<CompiledSelection> = fields
}
