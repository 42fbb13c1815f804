/*
 * Requests, as Apollo compiled selections, an object's non-null __typename together with its
 * nullable string value, with no arguments.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

public object ValueFields {
  private val typenameAndValueFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  @JvmStatic
  public val fields: List<CompiledSelection>
    get() = typenameAndValueFields
}
