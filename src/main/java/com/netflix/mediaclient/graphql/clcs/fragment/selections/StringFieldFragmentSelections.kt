package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.StringType

/**
 * The fields of the string-field fragment (StringFieldFragment) that a CLCSStringField carries:
 * id, cache key, initial value and whether the value is sent encrypted.
 */
object StringFieldFragmentSelections {
    private val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.string.notNull()).build(),
        CompiledField.Builder("id", StringType.string.notNull()).build(),
        CompiledField.Builder("persistedCacheKey", StringType.string).build(),
        CompiledField.Builder("initialValue", StringType.string).build(),
        CompiledField.Builder("shouldEncrypt", CustomScalarType("Boolean", "kotlin.Boolean")).build()
    )

    fun root(): List<CompiledSelection> = root
}
