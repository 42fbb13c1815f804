/*
 * Describes the Apollo GraphQL selections for a color fragment: a required typename plus an
 * optional color object whose sub-selection is the nested design-color list, returned as one
 * fixed, shared list by selections().
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.ColorTypes
import com.netflix.mediaclient.graphql.models.type.GqlTypes

object ColorSelections {
    /**
     * The design-color fields are included only when the nested object's typename is
     * CLCSDesignColor, the single possible type listed; otherwise only the typename is read.
     */
    private val designColorSelections = listOf(
        CompiledField.Builder(name = "__typename", type = GqlTypes.string.type().notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSDesignColor",
            possibleTypes = listOf(
                "CLCSDesignColor"
            )
        )
            .selections(DesignColorSelections.selections())
            .build()
    )

    private val colorSelections = listOf(
        CompiledField.Builder(name = "__typename", type = GqlTypes.string.type().notNull()).build(),
        CompiledField.Builder(name = "color",
            type = ColorTypes.color.type())
            .selections(
                designColorSelections
            )
            .build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> = colorSelections
}
