/*
 * Assembles a small selection tree: the public selections list is the root, and three private
 * lists are the sub-selections for content, colorTokenOverrides and dimensionTokenOverrides. The
 * token lists reuse ColorTokenOverrideSelections and DesignTokenSelections through fragments, so
 * editing those objects also changes what is requested here. The child lists sit above selections
 * because object properties initialize in declaration order.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.ColorTokenOverrideType
import com.netflix.mediaclient.graphql.clcs.type.DimensionTokenOverrideType
import com.netflix.mediaclient.graphql.clcs.type.StringType
import com.netflix.mediaclient.graphql.clcs.type.ThemeAppearanceType
import com.netflix.mediaclient.graphql.clcs.type.ThemeContentType

/** Compiled GraphQL selections for a theme override with its color and dimension token overrides. */
public object ThemeOverrideSelections {
    /**
     * content is an object-typed field, so it needs its own sub-selection, and only its key is
     * requested.
     */
    private val contentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("key", StringType.type.notNull()).build())

    /**
     * Each element's fields come from the fragment, which applies only when __typename is
     * CLCSThemeColorTokenOverride.
     */
    private val colorTokenSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("CLCSThemeColorTokenOverride", listOf("CLCSThemeColorTokenOverride"))
            .selections(ColorTokenOverrideSelections.selections)
            .build())

    /**
     * Dimension overrides reuse the designToken and value pair of DesignTokenSelections, gated on
     * the CLCSThemeDimensionTokenOverride type.
     */
    private val dimensionTokenSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("CLCSThemeDimensionTokenOverride", listOf("CLCSThemeDimensionTokenOverride")).selections(DesignTokenSelections.selections).build())

    /**
     * appearance is nullable and arrives under the response key themeOverrideAppearance, so
     * readers must look up that key. Both override fields are nullable lists of non-null elements.
     */
    @JvmStatic
    public val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("content", ThemeContentType.type.notNull()).selections(contentSelections).build(),
        CompiledField.Builder("appearance", ThemeAppearanceType.type)
            .alias("themeOverrideAppearance")
            .build(),
        CompiledField.Builder("colorTokenOverrides", ColorTokenOverrideType.type.notNull().list()).selections(colorTokenSelections).build(),
        CompiledField.Builder("dimensionTokenOverrides", DimensionTokenOverrideType.type.notNull().list()).selections(dimensionTokenSelections).build())
}
