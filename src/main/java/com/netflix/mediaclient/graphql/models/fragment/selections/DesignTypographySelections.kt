/*
 * Builds once the selection list a design typography is read with: the required type name and its
 * required string token.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull

/**
 * The fields of a CLCSDesignTypography (TypographyFragment): its design token.
 */
object DesignTypographySelections {
    /**
     * One String scalar serves both fields, and each field marks it notNull to say the schema
     * requires it.
     */
    private val string = CustomScalarType("String", "kotlin.String")

    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", string.notNull()).build(),
        CompiledField.Builder("token", string.notNull()).build()
    )

    fun selections(): List<CompiledSelection> = fields
}
