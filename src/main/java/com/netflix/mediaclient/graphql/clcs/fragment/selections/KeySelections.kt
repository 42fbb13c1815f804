/*
 * Selects only an object's type name and its key string, and both are marked non-null. root()
 * returns the same two-field list on every call.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.GraphQlTypes

/** Compiled GraphQL selections for an object identified by a key. */
object KeySelections {
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledField.Builder("key", GraphQlTypes.string.notNull()).build()
  )

  @JvmStatic
  fun root(): List<CompiledSelection> = rootSelections
}
