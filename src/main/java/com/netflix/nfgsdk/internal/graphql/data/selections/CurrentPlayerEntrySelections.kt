/*
 * Builds the Apollo compiled selection tree for looking up one ngpLeaderboard by the
 * leaderboardName variable and reading its name and the current player's entry. The levels nest
 * from the root inward: leaderboardField selects leaderboardSelections, which applies
 * playerEntryFields under an NGPLeaderboard type condition, and its currentPlayerEntry selects
 * entryFragments, which reuses LeaderboardEntrySelections.root() for NGPLeaderboard_Entry. Object
 * properties initialize in declaration order, so each inner list must stay declared above the list
 * that uses it, or it would still be null when read.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntrySelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_EntryOutcome as CurrentPlayerEntryResult
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardResult
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes

// Compiled selections for the current player's entry of an ngpLeaderboard.
public object CurrentPlayerEntrySelections {
  /**
   * __typename is requested next to the fragment so that the concrete type can be matched against
   * possibleTypes; if it is not NGPLeaderboard_Entry, the fragment's fields do not apply.
   */
  private val `entryFragments`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard_Entry",
      possibleTypes = listOf("NGPLeaderboard_Entry")
    )
      .selections(
        selections = LeaderboardEntrySelections.root()
      ).build())

  /**
   * currentPlayerEntry has a nullable type, so a player with no entry can come back as null while
   * name stays required.
   */
  private val `playerEntryFields`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLID.Companion.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "currentPlayerEntry",
      type = CurrentPlayerEntryResult.Companion.type()
    ).selections(entryFragments)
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
        selections = playerEntryFields
      ).build())

  /**
   * ngpLeaderboard itself is nullable, and its single argument is filled from the leaderboardName
   * variable.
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
   * Returns the same prebuilt root list on every call, shared by all callers.
   */
  @JvmStatic
  public fun leaderboard(): List<CompiledSelection> = leaderboardField
}
