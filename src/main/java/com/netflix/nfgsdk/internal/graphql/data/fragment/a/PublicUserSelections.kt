/*
 * Builds the compiled selection for a player's public profile, which LeaderboardEntrySelections
 * nests inside its NGPPlayer fragment. Only the top-level id is required. publicIdentity, its
 * handle and the handle's fullHandle are all nullable.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.a

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.PublicIdentity
import com.netflix.nfgsdk.internal.graphql.data.b.UPIHandle
import com.netflix.nfgsdk.internal.graphql.data.b.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.b.Logger

/**
 * The publicUser fragment a leaderboard entry's player spreads (fragment.a.LeaderboardEntrySelections):
 * id, publicIdentity { __typename handle { fullHandle } }. No file declares it; written from its
 * caller with the fields the other generations select.
 */
object PublicUserSelections {
  /**
   * fullHandle is nullable, so even when handle is present the string can still be null.
   */
  private val handleSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "fullHandle",
          type = Logger.NetworkError.NoConnectionError()
      ).build()
  )

  /**
   * Unlike the other nested objects, this one selects __typename but no inline fragment, so handle
   * is read directly whatever the concrete type.
   */
  private val publicIdentitySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = Logger.NetworkError.NoConnectionError().notNull()
      ).build(),
      CompiledField.Builder(
          name = "handle",
          type = UPIHandle.type
      ).selections(handleSelections).build()
  )

  /**
   * A player with no public identity still has the required id, with publicIdentity null.
   */
  private val selections_: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.ParseError.NetworkError().notNull()
      ).build(),
      CompiledField.Builder(
          name = "publicIdentity",
          type = PublicIdentity.type
      ).selections(publicIdentitySelections).build()
  )

  /**
   * Returns the same list instance on every call.
   */
  @JvmStatic
  fun NoConnectionError(): List<CompiledSelection> = selections_
}
