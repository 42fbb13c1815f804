/*
 * Describes the refresh account query, built once with the object.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/** Compiled root selection of RefreshAccountQuery: account with its __typename. */
object RefreshAccountQuerySelections {
  /**
   * account takes no arguments and may be null; only its non-null __typename is selected.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "account", type = ObjectType.Builder("Account").build())
      .selections(listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build()))
      .build()
  )
}
