/*
 * Builds, once at object initialization, the Apollo compiled selection tree for a design-token
 * fragment: required __typename and designToken strings, plus a nullable rgbaValue whose nested
 * selections read the DesignRgba fields only when the returned type is CLCSDesignRGBA.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.RgbaValueType
import com.netflix.mediaclient.graphql.models.type.Types
import com.netflix.mediaclient.graphql.models.type.DesignRgba

object DesignTokenSelections {
    private val __rgbaValue: List<CompiledSelection>

    private val __root: List<CompiledSelection>

    init {
        // Built first because __root embeds this list; swapping the two assignments would pass an
        // unassigned list to the rgbaValue field.
        __rgbaValue = listOf<CompiledSelection>(
                CompiledField.Builder(
                        name = "__typename", type = Types.string.type().notNull()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSDesignRGBA",
                        possibleTypes = listOf("CLCSDesignRGBA")
                ).selections(DesignRgba.selections()
                ).build()
        )
        __root = listOf<CompiledSelection>(
                CompiledField.Builder(
                        name = "__typename", type = Types.string.type().notNull()
                ).build(),
                CompiledField.Builder(
                        name = "designToken", type = Types.string.type().notNull()
                ).build(),
                CompiledField.Builder(
                        name = "rgbaValue", type = RgbaValueType.type()
                ).selections(__rgbaValue
                ).build()
        )
    }

    @JvmStatic
    fun selections(): List<CompiledSelection> = __root
}
