/*
 * Describes the selection for a debug data fragment: __typename and a non-null debugData value.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.CompiledTypes
import com.netflix.mediaclient.graphql.models.type.DebugTypes

object DebugDataSelections {
    /**
     * debugData has no sub-selection, so it is read as a single leaf value, and a null there
     * breaks its declared non-null type.
     */
    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledTypes.STRING.type().notNull())
            .build(),
        CompiledField.Builder(
            "debugData",
            DebugTypes.DEBUG.type().notNull()
        )
            .build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> = fields
}
