/*
 * Builds a fixed list of two non-null selections, id and createTimestamp, once in init, and
 * returns that same list from identitySelections.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.a

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.b.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.b.DateTime

object IdentityFragment {
  private val identityFields: List<CompiledSelection>

  init {
    val builder = CompiledField.Builder(
      name = "id",
      type = GraphQLID.ParseError.NetworkError().notNull()
    )
    identityFields = listOf(builder.build(), CompiledField.Builder(
      name = "createTimestamp",
      type = DateTime.AuthFailureError.NetworkError().notNull()
    ).build())
  }

  /**
   * Returns the list built in init, so every call gets the same instance rather than a new one.
   */
  fun identitySelections(): List<CompiledSelection> = identityFields
}
