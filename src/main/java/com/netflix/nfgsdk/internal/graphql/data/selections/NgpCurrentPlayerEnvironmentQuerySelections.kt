/*
 * Builds the selection of the current player query. The nullable ngpCurrentPlayer field holds the
 * player's id, a test flag and a required environment, whose id, name and production flag are all
 * non-null. Unlike most selection objects here, fields() builds a new outer list on each call
 * while reusing the nested lists.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

// Compiled selections of NgpCurrentPlayerEnvironment, as its document selects them.
public object NgpCurrentPlayerEnvironmentQuerySelections {
  /**
   * Must stay above player, which embeds this list during initialization.
   */
  private val environment: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "environmentId", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "environmentName", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "productionEnvironment", type = GraphQLBoolean.type.notNull()).build(),
  )

  /**
   * environment is non-null, so every player returned comes with its environment.
   */
  private val player: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "testPlayer", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name = "environment", type = ObjectType.Builder(name = "NGPEnvironment").build().notNull())
      .selections(environment).build(),
  )

  /**
   * Each call creates a new outer list and root field, but the player and environment lists are
   * shared between calls.
   */
  public fun fields(): List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "ngpCurrentPlayer", type = ObjectType.Builder(name = "NGPCurrentPlayer").build())
      .selections(player).build(),
  )
}
