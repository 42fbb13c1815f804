/*
 * Builds the Apollo compiled selection tree for the previous occurrence of the leaderboard named
 * by the leaderboardName variable, reading its name and a player-centric page of entries capped by
 * the maxEntries variable. The tree nests four levels: previousOccurrenceField, then
 * leaderboardSelections with an NGPLeaderboard type condition, then entrySelections, then
 * entriesSelections, which reuses LeaderboardEntriesConnectionSelections.root(). Each list is
 * declared before the one that refers to it, because object properties initialize from top to
 * bottom. Below the root, the shape matches TopEntriesSelections except that playerCentricEntries
 * takes the place of topEntries.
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
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_EntriesConnection as PlayerCentricEntriesResult

// Compiled selections for the ngpLeaderboard_previousOccurrence field.
public object PreviousOccurrenceSelections {
  /**
   * The connection fields come from the shared fragment selection, so changing that selection
   * changes this query too; they apply only when __typename is NGPLeaderboard_EntriesConnection.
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
   * The operation therefore uses two variables, leaderboardName at the root and maxEntries here,
   * each looked up by the name given in its CompiledVariable.
   */
  private val `entrySelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLID.Companion.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "playerCentricEntries",
      type = PlayerCentricEntriesResult.Companion.type()
    ).arguments(listOf(
      CompiledArgument.Builder(NgpLeaderboard.Companion.playerCentricEntriesArgument())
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
        selections = entrySelections
      ).build())

  /**
   * The result type is LeaderboardResult, as for ngpLeaderboard in the other leaderboard
   * selections, but the argument definition comes from ngpLeaderboardPreviousOccurrenceArgument.
   */
  private val `previousOccurrenceField`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpLeaderboard_previousOccurrence",
      type = LeaderboardResult.Companion.type()
    ).arguments(listOf(
      CompiledArgument.Builder(NgpQueryTypes.Companion.ngpLeaderboardPreviousOccurrenceArgument())
        .value(CompiledVariable("leaderboardName"))
        .build()
    )
    ).selections(leaderboardSelections)
    .build())

  /**
   * Hands back the shared prebuilt root list rather than building a new one.
   */
  @JvmStatic
  public fun previousOccurrence(): List<CompiledSelection> = previousOccurrenceField
}
