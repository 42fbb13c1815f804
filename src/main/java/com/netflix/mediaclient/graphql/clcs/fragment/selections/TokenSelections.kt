/*
 * Declares compiled selections for a token fragment, and both fields are non-null: __typename and
 * the token string.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.GraphQLTypes

public object TokenSelections {
  private val tokenSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLTypes.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "token",
      type = GraphQLTypes.stringType.notNull()
    ).build()
  )

  @JvmStatic
  public fun selections(): List<CompiledSelection> = tokenSelections
}
