package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The fields of the effect fragment (EffectFragment): the key of the root effect and the effect
 * nodes, each read by its key.
 */
object EffectFragmentSelections {
    private val string = CustomScalarType("String", "kotlin.String")

    private val nodes: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", string.notNull()).build(),
        CompiledField.Builder("key", string.notNull()).build()
    )

    @JvmStatic
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", string.notNull()).build(),
        CompiledField.Builder("rootKey", string.notNull()).build(),
        CompiledField.Builder("nodes", ObjectType.Builder("CLCSEffectNode").build().notNull().list())
            .selections(nodes).build()
    )

    fun selections(): List<CompiledSelection> = root
}
