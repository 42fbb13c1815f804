/*
 * Defines a fixed selection set, `__typename` plus `key`, both non-null strings, and exposes it
 * through root() so other compiled selections can use it when requesting and parsing a keyed
 * object.
 */
package com.netflix.mediaclient.graphql.models.selections.fragment

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.types.StringType

/** Compiled GraphQL selections for an object identified by its key. */
object ContentKeySelections {
    private val compositeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.Companion.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "key",
            type = StringType.Companion.type().notNull()
        ).build()
    )

    /**
     * Returns the same list on every call; it is built once when the object is initialised.
     */
    @JvmStatic
    fun root(): List<CompiledSelection> = compositeSelections
}
