/*
 * Builds the compiled selection set for a theme color-token override once, when the object is
 * initialized, as shared read-only lists.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.DesignRgba

/**
 * The fields of a CLCSThemeColorTokenOverride (ThemeColorTokenOverrideFragment): the design token it
 * overrides and the RGBA value it gives it.
 */
object ColorTokenOverrideSelections {
    private val string = CustomScalarType("String", "kotlin.String")

    /**
     * Must stay above selections, because object properties initialize top to bottom and
     * selections reads this list. It asks for __typename plus the CLCSDesignRGBA fragment's
     * fields.
     */
    private val rgbaValue: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", string.notNull()).build(),
        CompiledFragment.Builder("CLCSDesignRGBA", listOf("CLCSDesignRGBA")).selections(DesignRgba.selections()).build()
    )

    /**
     * rgbaValue is not wrapped in notNull, so it may be null, while designToken may not.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", string.notNull()).build(),
        CompiledField.Builder("designToken", string.notNull()).build(),
        CompiledField.Builder("rgbaValue", DesignRgba.type).selections(rgbaValue).build()
    )
}
