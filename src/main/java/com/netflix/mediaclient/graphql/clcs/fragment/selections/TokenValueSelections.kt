/*
 * Declares compiled selections for a token-value fragment: a non-null __typename and a non-null
 * token string. This is the same field set that TokenSelections uses.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.GraphQLTypes

public object TokenValueSelections {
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

  /**
   * Hands back the single list from initialization on every call.
   */
  @JvmStatic
  public fun selections(): List<CompiledSelection> = tokenSelections
}
