/*
 * Holds prebuilt GraphQL selection trees that say which fields of a countdown object to request
 * and how the response is parsed. Each nested object field has its own private list, which selects
 * __typename and then spreads a shared fragment's selections for a fixed set of concrete types.
 * countdownFields combines those lists into the top-level selection, and getSelections returns it.
 * Every list is built once, when the object is first initialized, and is then shared by all
 * callers.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.CLCSDesignColor
import com.netflix.mediaclient.graphql.models.type.CLCSDesignTypography
import com.netflix.mediaclient.graphql.models.type.GraphQLBoolean
import com.netflix.mediaclient.graphql.models.type.GraphQLInt
import com.netflix.mediaclient.graphql.models.type.GraphQLString
import com.netflix.mediaclient.graphql.models.type.LocalizedFormattedString
import com.netflix.mediaclient.graphql.models.type.LocalizedString

/** Compiled GraphQL selections for the fields of a countdown component. */
public object CountdownFieldSelections {
    /**
     * __typename is selected first so the parser can read the runtime type. The LocalizedString
     * fragment's fields are applied only when that type is one of the nine listed possible types.
     */
    private val localizedStringSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(LocalizedStringSelections.getSelections()).build());
    
    private val designColorSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("CLCSDesignColor", listOf("CLCSDesignColor")).selections(DesignColorSelections.getSelections()).build());
    
    /**
     * Has the same content as localizedStringSelections but is a separate list instance, used only
     * for the aliased label field. Editing either list leaves the other unchanged.
     */
    private val localizedLabelSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")).selections(LocalizedStringSelections.getSelections()).build());
    
    /**
     * The formatted-string fragment lists just three possible types. A richLabel whose __typename
     * is any other type parses with only __typename.
     */
    private val localizedFormattedSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("LocalizedFormattedString", listOf("CLCSLegacyMessagingFormattedCopy", "GrowthLocalizedFormattedString", "ObelixFormattedString")).selections(LocalizedFormattedStringSelections.getSelections()).build());
    
    /**
     * Used as the sub-selection for the optional typography field. The fragment's fields come from
     * TypographySelections and apply only when the runtime type is CLCSDesignTypography.
     */
    private val typographySelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledFragment.Builder("CLCSDesignTypography", listOf("CLCSDesignTypography")).selections(TypographySelections.getSelections()).build());
    
    /**
     * Kotlin runs property initializers in declaration order, so this list must stay below every
     * list it references. Placed above them, it would capture nulls. Apart from __typename, label
     * is the only non-null field, and it is read from the response under the key countdownLabel
     * rather than label. Scalar fields such as timeoutSeconds and shouldHideOnComplete carry no
     * sub-selections.
     */
    private val countdownFields: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), CompiledField.Builder("accessibilityDescription", LocalizedString.type).selections(CountdownFieldSelections.localizedStringSelections).build(), CompiledField.Builder("color", CLCSDesignColor.type).selections(CountdownFieldSelections.designColorSelections).build(), CompiledField.Builder("counterPlaceholder", GraphQLString.type).build(), CompiledField.Builder("label", LocalizedString.type.notNull()).alias("countdownLabel").selections(CountdownFieldSelections.localizedLabelSelections).build(), CompiledField.Builder("richLabel", LocalizedFormattedString.type).selections(CountdownFieldSelections.localizedFormattedSelections).build(), CompiledField.Builder("shouldHideOnComplete", GraphQLBoolean.type).build(), CompiledField.Builder("timeoutSeconds", GraphQLInt.type).build(), CompiledField.Builder("typography", CLCSDesignTypography.type).selections(CountdownFieldSelections.typographySelections).build());
    
    @JvmStatic
    public fun getSelections(): List<CompiledSelection> {
        // Returns the same list instance on every call.
        return countdownFields;
    }
}
