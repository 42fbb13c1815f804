/*
 * Lists what a query fetches for one leaderboard entry: three non-null integers (position, rank
 * and statValueAsInt) and a non-null player. The player's fields come from
 * PlayerFragmentSelections through an NGPPlayer fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayer

public object LeaderboardEntryFragmentSelections {
  /**
   * __typename is requested alongside the fragment so the player object can be matched to the
   * NGPPlayer type before its fields are read.
   */
  private val playerSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("NGPPlayer", listOf("NGPPlayer")).selections(PlayerFragmentSelections.selections).build()
  )

  public val selections: List<CompiledSelection> = listOf(
      CompiledField.Builder("position", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("rank", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("statValueAsInt", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("player", NGPPlayer.type.notNull()).selections(playerSelections).build()
  )

  /** The name LeaderboardConnectionFields reads these selections under. */
  val fields: List<CompiledSelection>
    get() = selections
}
