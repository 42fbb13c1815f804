package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull

/**
 * The fields of a CLCSDesignSpaceSize: its design token, as the other design sizes carry theirs.
 */
object DesignSpaceSizeFragmentSelections {
    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CustomScalarType("String", "kotlin.String").notNull()).build(),
        CompiledField.Builder("token", CustomScalarType("String", "kotlin.String").notNull()).build()
    )

    fun root(): List<CompiledSelection> = fields
}
