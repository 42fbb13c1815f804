/*
 * Describes the response shape for reading one leaderboard by name as nested Apollo compiled
 * selections. ngpLeaderboard takes leaderboardName from an operation variable, and its value is
 * matched by __typename against an NGPLeaderboard fragment. That fragment selects the board's name
 * and a page of further entries. The page is again matched by __typename, and its fields come from
 * StatefulSystemMetricsCollector.selections(), so initializing this object also initializes that
 * one.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.StatefulSystemMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.FirstTimeUserExperienceStepComplete
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntriesConnection

public object LeaderboardSelections {
  /**
   * The fragment applies when the returned __typename appears in possibleTypes, so __typename is
   * selected beside it; here that means a value typed NGPLeaderboard_EntriesConnection.
   */
  private val entriesConnectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard_EntriesConnection",
      possibleTypes = listOf("NGPLeaderboard_EntriesConnection")
    ).apply {
      selections(StatefulSystemMetricsCollector.selections())
    }.build()
  )

  private val connectionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "moreEntries",
      type = LeaderboardEntriesConnection.type
    ).apply {
      // before and last are bound to variables, so one selection serves every page: the caller
      // supplies a cursor and a count per request. moreEntries is nullable and may come back null.
      arguments(listOf(
        CompiledArgument.Builder(NGPLeaderboard.beforeArgument).value(CompiledVariable("before")).build(),
        CompiledArgument.Builder(NGPLeaderboard.lastArgument).value(CompiledVariable("last")).build()
      ))
      selections(entriesConnectionSelections)
    }.build()
  )

  private val leaderboardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard",
      possibleTypes = listOf("NGPLeaderboard")
    ).apply {
      selections(connectionFields)
    }.build()
  )

  private val leaderboardFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpLeaderboard",
      type = Leaderboard.type
    ).apply {
      // The leaderboard is chosen by the leaderboardName variable, so the operation must declare a
      // variable with that exact name.
      arguments(listOf(
        CompiledArgument.Builder(FirstTimeUserExperienceStepComplete.leaderboardNameArgument)
          .value(CompiledVariable("leaderboardName")).build()
      ))
      selections(leaderboardSelections)
    }.build()
  )

  @JvmStatic
  public fun selections(): List<CompiledSelection> = leaderboardFields
}
