/*
 * Mirrors the leaderboard selections, but for ngpLeaderboard_previousOccurrence: the leaderboard
 * is chosen by the leaderboardName variable, and its topEntries connection is capped by the
 * maxEntries variable instead of reading player-centric entries. As in LeaderboardQuery, each
 * level pairs __typename with an inline fragment on one type, and the entry fields come from
 * FragmentDefs.LeaderboardEntries. The private lists are built bottom-up because object
 * initializers run in order, and selections() exposes only the top list.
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
import com.netflix.nfgsdk.internal.graphql.data.type.EntryTypes
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalars
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardTypes
import com.netflix.nfgsdk.internal.graphql.data.type.Pagination
import com.netflix.nfgsdk.internal.graphql.data.type.Scalars

/**
 * Compiled selections reading the top entries of a leaderboard's previous occurrence.
 */
object PreviousOccurrenceQuery {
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
   * The variable keeps the name maxEntries used in LeaderboardQuery while the argument definition
   * comes from Pagination.Limits.topEntriesMaxEntries(), so callers supply a variable with the
   * same name for either query.
   */
  private val leaderboardSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = IdScalars.Id.type().notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "topEntries",
        type = EntryTypes.EntriesConnection.type()
      )
      .arguments(listOf(
          CompiledArgument.Builder(
            Pagination.Limits.topEntriesMaxEntries()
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
      .selections(leaderboardSelections)
      .build()
  )

  /**
   * The field type is nullable, so a null result is accepted and none of the nested selections are
   * read.
   */
  private val previousOccurrenceSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(
        name = "ngpLeaderboard_previousOccurrence",
        type = LeaderboardTypes.Leaderboard.type()
      )
      .arguments(listOf(
          CompiledArgument.Builder(
            ArgNames.Args.previousOccurrenceLeaderboardName()
          )
          .value(CompiledVariable("leaderboardName"))
          .build()
      ))
      .selections(leaderboardFragmentSelections)
      .build()
  )

  @JvmStatic
  fun selections(): List<CompiledSelection> = previousOccurrenceSelections
}
