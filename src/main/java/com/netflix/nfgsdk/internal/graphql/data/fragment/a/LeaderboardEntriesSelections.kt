/*
 * Builds the compiled Apollo selection tree for one page of leaderboard entries: a required
 * pageInfo object and a required list of edges, each holding a required node. Every nested object
 * selects __typename beside an inline fragment, so that fragment's fields are applied only when
 * the returned type matches its single possible type. Node fields come from
 * LeaderboardEntrySelections in this package, which in turn nests PublicUserSelections for the
 * player. The lists are declared bottom-up because object properties initialize in order, so each
 * list refers only to lists declared above it.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.a

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.PageInfo
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.NetflixAppPlatform
import com.netflix.nfgsdk.internal.graphql.data.b.GraphQLBoolean

/**
 * The leaderboardEntries fragment the data.a selections spread on NGPLeaderboard_EntriesConnection:
 * pageInfo { __typename ...pageInfo } and edges { node { __typename ...leaderboardEntry } }, the
 * entry being fragment.a.LeaderboardEntrySelections. No file declares it; written from its callers and the
 * fragment.TimeoutError data it fills.
 */
object LeaderboardEntriesSelections {
  /**
   * Both page flags are required, but both cursors are nullable, so a reader must handle a page
   * such as hasNextPage false with endCursor null.
   */
  private val pageInfoFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "hasNextPage",
          type = GraphQLBoolean.JSONException.JSONException().notNull()
      ).build(),
      CompiledField.Builder(
          name = "hasPreviousPage",
          type = GraphQLBoolean.JSONException.JSONException().notNull()
      ).build(),
      CompiledField.Builder(
          name = "startCursor",
          type = Logger.NetworkError.NoConnectionError()
      ).build(),
      CompiledField.Builder(
          name = "endCursor",
          type = Logger.NetworkError.NoConnectionError()
      ).build()
  )

  /**
   * Because typeCondition and possibleTypes both name only PageInfo, the four page fields are
   * applied only when the returned __typename is PageInfo.
   */
  private val pageInfoSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = Logger.NetworkError.NoConnectionError().notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "PageInfo",
          possibleTypes = listOf("PageInfo")
      ).selections(pageInfoFields).build()
  )

  /**
   * The same pattern for a node: the entry fields are applied only when __typename is
   * NGPLeaderboard_Entry.
   */
  private val nodeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = Logger.NetworkError.NoConnectionError().notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "NGPLeaderboard_Entry",
          possibleTypes = listOf("NGPLeaderboard_Entry")
      ).selections(LeaderboardEntrySelections.NetworkError()).build()
  )

  /**
   * An edge selects only its node and no per-edge cursor, so paging depends on the pageInfo
   * cursors.
   */
  private val edgeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "node",
          type = NetflixAppPlatform.NetflixAppPlatformImpl.leaderboardEntry.notNull()
      ).selections(nodeSelections).build()
  )

  /**
   * The edges type reads as a non-null list of non-null NGPLeaderboard_EntryEdge items, so an
   * empty page comes back as an empty list rather than null, and a null edge does not fit the
   * declared type.
   */
  private val selections_: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pageInfo",
          type = PageInfo.type.notNull()
      ).selections(pageInfoSelections).build(),
      CompiledField.Builder(
          name = "edges",
          type = ObjectType("NGPLeaderboard_EntryEdge").notNull().list().notNull()
      ).selections(edgeSelections).build()
  )

  /**
   * Returns the single list built at object initialization, the same instance on every call.
   */
  @JvmStatic
  fun NoConnectionError(): List<CompiledSelection> = selections_
}
