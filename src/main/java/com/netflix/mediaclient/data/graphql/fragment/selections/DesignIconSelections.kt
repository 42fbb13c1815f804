/*
 * Lists the fields to select on a design icon for Apollo's normalized reading: a non-null
 * __typename and a non-null token, both read as the String scalar held in string.
 */
package com.netflix.mediaclient.data.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull

/**
 * The fields of a CLCSDesignIcon (DesignIconFragment): its design token.
 */
object DesignIconSelections {
    private val string = CustomScalarType("String", "kotlin.String")

    /**
     * Built once when the object initializes; root() hands out this same list on every call.
     */
    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", string.notNull()).build(),
        CompiledField.Builder("token", string.notNull()).build()
    )

    fun root(): List<CompiledSelection> = fields
}
