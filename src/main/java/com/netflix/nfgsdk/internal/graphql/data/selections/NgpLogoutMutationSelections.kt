/*
 * Defines the logout mutation's compiled selection: one field with no arguments, whose only
 * selected data is the result's __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/** Compiled root selection of NgpLogoutMutation: ngpLogout with its __typename. */
object NgpLogoutMutationSelections {
  /**
   * The field is nullable, so the result can be absent entirely.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "ngpLogout", type = ObjectType.Builder("NGPLogoutResult").build())
      .selections(listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build()))
      .build()
  )
}
