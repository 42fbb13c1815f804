/*
 * Describes the ngpLeaderboard field, looked up by the leaderboardName variable, and under it the
 * leaderboard's name and its playerCentricEntries connection, limited by the maxEntries variable.
 * Both the leaderboard and the connection are read through __typename plus an inline fragment on a
 * single possible type, so a fragment is filled only when the returned type name matches. The
 * entry fields themselves come from FragmentDefs.LeaderboardEntries, which PreviousOccurrenceQuery
 * also uses. The lists are declared innermost first, and selections() returns the outermost.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.FragmentDefs
import com.netflix.nfgsdk.internal.graphql.data.type.ArgNames
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalars
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardTypes
import com.netflix.nfgsdk.internal.graphql.data.type.Pagination
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerEntryTypes
import com.netflix.nfgsdk.internal.graphql.data.type.Scalars

/**
 * Compiled selections reading the player-centric entries of a leaderboard.
 */
object LeaderboardQuery {
  /**
   * __typename is requested next to the fragment so the returned connection's type can be compared
   * with NGPLeaderboard_EntriesConnection; if the names differ, none of the fragment's entry
   * fields are read.
   */
  private val entriesSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = Scalars.StringScalar.type().notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPLeaderboard_EntriesConnection",
        possibleTypes = listOf("NGPLeaderboard_EntriesConnection")
      )
      .selections(FragmentDefs.LeaderboardEntries.selections())
      .build()
  )

  /**
   * playerCentricEntries has no notNull, so a null connection is accepted here; its limit is the
   * maxEntries variable, passed through the argument from
   * Pagination.Limits.playerCentricEntriesMaxEntries().
   */
  private val playerEntriesSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = IdScalars.Id.type().notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "playerCentricEntries",
        type = PlayerEntryTypes.PlayerEntries.type()
      )
      .arguments(listOf(
          CompiledArgument.Builder(
            Pagination.Limits.playerCentricEntriesMaxEntries()
          )
          .value(CompiledVariable("maxEntries"))
          .build()
      ))
      .selections(entriesSelections)
      .build()
  )

  private val leaderboardFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = Scalars.StringScalar.type().notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPLeaderboard",
        possibleTypes = listOf("NGPLeaderboard")
      )
      .selections(playerEntriesSelections)
      .build()
  )

  private val leaderboardSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpLeaderboard",
        type = LeaderboardTypes.Leaderboard.type()
      )
      .arguments(listOf(
          CompiledArgument.Builder(
            ArgNames.Args.leaderboardName()
          )
          .value(CompiledVariable("leaderboardName"))
          .build()
      ))
      .selections(leaderboardFragmentSelections)
      .build()
  )

  @JvmStatic
  fun selections(): List<CompiledSelection> = leaderboardSelections
}
