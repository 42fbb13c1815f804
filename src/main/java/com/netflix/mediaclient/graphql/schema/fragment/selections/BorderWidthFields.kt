/*
 * Supplies a fixed two-field selection list, built once when the object first loads and returned
 * unchanged.
 */
package com.netflix.mediaclient.graphql.schema.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull

/**
 * The fields of a CLCSDesignBorderWidth side (DesignBorderWidthFragment): its design token.
 */
object BorderWidthFields {
    /**
     * notNull marks both strings required; __typename lets the reader identify the concrete type.
     */
    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CustomScalarType("String", "kotlin.String").notNull()).build(),
        CompiledField.Builder("token", CustomScalarType("String", "kotlin.String").notNull()).build()
    )

    /**
     * Returns the same list on each call.
     */
    fun selections(): List<CompiledSelection> = fields
}
