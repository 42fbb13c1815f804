/*
 * Declares the compiled selection tree for reading the current player's entry on a leaderboard's
 * previous occurrence. __root selects ngpLeaderboard_previousOccurrence by leaderboardName,
 * narrows it to NGPLeaderboard, and reads name and currentPlayerEntry. That entry is narrowed
 * again by __typename to NGPLeaderboard_Entry and filled from the shared
 * LeaderboardEntrySelections set. Nested lists are declared before the lists that use them, to
 * match object initialization order.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.NGPLeaderboard_Outcome
import com.netflix.nfgsdk.internal.graphql.data.b.NGPLeaderboard_EntryOutcome
import com.netflix.nfgsdk.internal.graphql.data.fragment.a.LeaderboardEntrySelections

public object PreviousOccurrenceSelections {
  /**
   * An entry whose type is not NGPLeaderboard_Entry keeps only __typename; the shared entry fields
   * apply only on a match.
   */
  private val __entryFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = Logger.NetworkError.NoConnectionError().notNull()
    )
    .build(),
      CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard_Entry",
      possibleTypes = listOf(
        "NGPLeaderboard_Entry"
      )
    )
    .selections(LeaderboardEntrySelections.NetworkError())
    .build()
  )

  /**
   * currentPlayerEntry is nullable, so a leaderboard with no entry for the player still parses
   * with just name set.
   */
  private val __leaderboardFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "name",
      type = GraphQLID.ParseError.NetworkError().notNull()
    )
    .build(),
      CompiledField.Builder(
      name = "currentPlayerEntry",
      type = NGPLeaderboard_EntryOutcome.AuthFailureError.AuthFailureError()
    )
    .selections(
      selections = __entryFields
    )
    .build()
  )

  private val __ngpLeaderboardFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = Logger.NetworkError.NoConnectionError().notNull()
    )
    .build(),
      CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard",
      possibleTypes = listOf(
        "NGPLeaderboard"
      )
    )
    .selections(__leaderboardFields)
    .build()
  )

  /**
   * Same root field and argument as PlayerEntriesSelections, but this query reads the player's own
   * entry instead of the entries connection.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "ngpLeaderboard_previousOccurrence",
      type = NGPLeaderboard_Outcome.NetworkError.NetworkError()
    )
    .arguments(listOf(
        CompiledArgument(
        name = "leaderboardName",
        value = CompiledVariable("leaderboardName")
      )
        ))
    .selections(__ngpLeaderboardFields)
    .build()
  )
}
