/*
 * Describes, as Apollo compiled selections, what the leaderboard query requests: the
 * ngpLeaderboard_previousOccurrence field with its leaderboardName variable argument, and beneath
 * it the leaderboard's name and the current player's entry. The private lists are built from the
 * innermost level outward, each nested into the next, and query() returns the outermost one.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntrySelections as LeaderboardEntryFieldsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_EntryOutcome as LeaderboardEntryResult
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardResult
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes as Query

/**
 * Compiled selections of the ngpLeaderboard_previousOccurrence query.
 */
object LeaderboardQuery {
  /**
   * Kotlin initializes object properties in textual order, so this innermost list must stay above
   * leaderboardSelections, which reads it; moved below, it would still be null when that list is
   * built.
   */
  private val entryFragments: List<CompiledSelection> =
      listOf(CompiledField.Builder(
    name = "__typename", type = GraphQLString.type.notNull()
  ).build(),
    CompiledFragment.Builder(
    typeCondition = "NGPLeaderboard_Entry", possibleTypes =
        listOf("NGPLeaderboard_Entry")
  ).selections(
    selections = LeaderboardEntryFieldsSelections.root()
  ).build())

  /**
   * currentPlayerEntry has no notNull, so a response may carry null there, while name must always
   * be present.
   */
  private val leaderboardSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder(
    name = "name", type = GraphQLID.type.notNull()
  ).build(),
    CompiledField.Builder(
    name = "currentPlayerEntry", type = LeaderboardEntryResult.type
  ).selections(
    selections = entryFragments
  ).build())

  private val leaderboardFragments: List<CompiledSelection> =
      listOf(CompiledField.Builder(
    name = "__typename", type = GraphQLString.type.notNull()
  ).build(),
    CompiledFragment.Builder(
    typeCondition = "NGPLeaderboard", possibleTypes = listOf("NGPLeaderboard")
  ).selections(
    selections = leaderboardSelections
  ).build())

  /**
   * The argument is bound to the request variable leaderboardName rather than a literal, and the
   * field itself may come back null.
   */
  private val previousOccurrenceQuery: List<CompiledSelection> =
      listOf(CompiledField.Builder(
    name = "ngpLeaderboard_previousOccurrence", type = LeaderboardResult.type
  ).arguments(
    listOf(CompiledArgument.Builder(
      Query.ngpLeaderboardPreviousOccurrenceLeaderboardName
    ).value(CompiledVariable("leaderboardName")).build())
  ).selections(
    selections = leaderboardFragments
  ).build())

  @JvmStatic
  public fun query(): List<CompiledSelection> = previousOccurrenceQuery
}
