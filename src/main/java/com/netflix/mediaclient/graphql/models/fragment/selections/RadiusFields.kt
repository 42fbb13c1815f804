/*
 * Selection list for one border-radius corner value: the required type name and the required
 * design token string, built once.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull

/**
 * The fields of a CLCSDesignBorderRadius corner (TokenValue): its design token.
 */
object RadiusFields {
    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CustomScalarType("String", "kotlin.String").notNull()).build(),
        CompiledField.Builder("token", CustomScalarType("String", "kotlin.String").notNull()).build()
    )

    /**
     * Returns the same list on every call.
     */
    fun selections(): List<CompiledSelection> = fields
}
