/*
 * Builds the Apollo compiled selection tree for fetching a leaderboard by the leaderboardName
 * variable and reading its name plus its top entries, capped by the maxEntries variable. The
 * levels nest inward from leaderboardField through leaderboardSelections, gated on NGPLeaderboard,
 * to topEntrySelections and then entriesSelections, which reuses
 * LeaderboardEntriesConnectionSelections.root(). Each list must stay declared before the one that
 * refers to it, since the object initializes its properties in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntriesConnectionSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardResult
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard as NgpLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_EntriesConnection as TopEntriesResult

// Compiled selections for the top entries of an ngpLeaderboard.
public object TopEntriesSelections {
  /**
   * The connection fields apply only when __typename equals NGPLeaderboard_EntriesConnection; any
   * other type yields just __typename.
   */
  private val `entriesSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard_EntriesConnection",
      possibleTypes = listOf("NGPLeaderboard_EntriesConnection")
    )
      .selections(
        selections = LeaderboardEntriesConnectionSelections.root()
      ).build())

  /**
   * topEntries is nullable and takes its one argument from maxEntries, while name is a required
   * ID.
   */
  private val `topEntrySelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLID.Companion.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "topEntries",
      type = TopEntriesResult.Companion.type()
    ).arguments(listOf(
      CompiledArgument.Builder(NgpLeaderboard.Companion.topEntriesArgument())
        .value(CompiledVariable("maxEntries"))
        .build()
    )
    ).selections(entriesSelections)
    .build())

  private val `leaderboardSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard",
      possibleTypes = listOf("NGPLeaderboard")
    )
      .selections(
        selections = topEntrySelections
      ).build())

  /**
   * The root field, its name and its argument match those in CurrentPlayerEntrySelections; the two
   * trees differ only below the NGPLeaderboard fragment.
   */
  private val `leaderboardField`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpLeaderboard",
      type = LeaderboardResult.Companion.type()
    ).arguments(listOf(
      CompiledArgument.Builder(NgpQueryTypes.Companion.ngpLeaderboardArgument())
        .value(CompiledVariable("leaderboardName"))
        .build()
    )
    ).selections(leaderboardSelections)
    .build())

  /**
   * Returns the shared prebuilt list; the List type exposes no mutating methods to callers.
   */
  @JvmStatic
  public fun leaderboard(): List<CompiledSelection> = leaderboardField
}
