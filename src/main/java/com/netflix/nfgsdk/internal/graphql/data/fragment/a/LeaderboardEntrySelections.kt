/*
 * Describes one leaderboard entry: a required position, rank and statValue, plus a required player
 * object whose fields come from the NGPPlayer fragment in PublicUserSelections. The player list is
 * built first so that selections_ can nest it, and NetworkError() returns that same list on every
 * call.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.a

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.NGPPlayer
import com.netflix.nfgsdk.internal.graphql.data.b.shouldSample

object LeaderboardEntrySelections {
  /**
   * Player fields come from the NGPPlayer fragment supplied by PublicUserSelections.NoConnectionError().
   * __typename is selected beside it so the fragment can be matched.
   */
  private val playerSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = Logger.NetworkError.NoConnectionError().notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "NGPPlayer",
          possibleTypes = listOf("NGPPlayer")
      ).selections(PublicUserSelections.NoConnectionError()).build()
  )

  /**
   * position and rank share one type and are both notNull, so an entry lacking either does not fit
   * this shape. player is also notNull, so every entry must carry a player object.
   */
  private val selections_: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "position",
          type = com.netflix.nfgsdk.internal.graphql.data.b.GraphQLInt.JSONException.NetworkError().notNull()
      ).build(),
      CompiledField.Builder(
          name = "rank",
          type = com.netflix.nfgsdk.internal.graphql.data.b.GraphQLInt.JSONException.NetworkError().notNull()
      ).build(),
      CompiledField.Builder(
          name = "statValue",
          type = shouldSample.NetworkError.AuthFailureError().notNull()
      ).build(),
      CompiledField.Builder(
          name = "player",
          type = NGPPlayer.NoConnectionError.ParseError().notNull()
      ).selections(playerSelections).build()
  )

  @JvmStatic
  fun NetworkError(): List<CompiledSelection> = selections_
}
