/*
 * Selection list for an integer field, built once: a required type name and id, plus an optional
 * persisted cache key and an optional initial integer value.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull

/**
 * The fields of a CLCSIntegerField (IntegerFieldFragment): id, cache key and initial value.
 */
object IntegerFieldSelections {
    /**
     * Only the first two entries carry notNull, so persistedCacheKey and intInitialValue may come
     * back null and readers must handle their absence.
     */
    private val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CustomScalarType("String", "kotlin.String").notNull()).build(),
        CompiledField.Builder("id", CustomScalarType("String", "kotlin.String").notNull()).build(),
        CompiledField.Builder("persistedCacheKey", CustomScalarType("String", "kotlin.String")).build(),
        CompiledField.Builder("intInitialValue", CustomScalarType("Int", "kotlin.Int")).build()
    )

    fun selections(): List<CompiledSelection> = fields
}
