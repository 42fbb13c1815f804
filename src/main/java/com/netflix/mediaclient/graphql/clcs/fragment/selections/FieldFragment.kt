package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.StringType

/**
 * The fields every CLCSField shares (the field fragment's own selection): its type name, id and
 * the key its value is cached under.
 */
object FieldFragment {
    private val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.string.notNull()).build(),
        CompiledField.Builder("id", StringType.string.notNull()).build(),
        CompiledField.Builder("persistedCacheKey", StringType.string).build()
    )

    fun root(): List<CompiledSelection> = root
}
