/*
 * Declares the compiled selection tree for a leaderboard query that reads player-centric entries.
 * __root selects ngpLeaderboard_previousOccurrence by leaderboardName, narrows it to
 * NGPLeaderboard through __typename, then takes its name and playerCentricEntries, limited by
 * maxEntries. The entries connection takes its fields from the shared LeaderboardEntriesSelections
 * set, so any change there also changes this query's shape. Lists are declared innermost first
 * because later ones read earlier ones during object initialization.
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
import com.netflix.nfgsdk.internal.graphql.data.b.getPlatform
import com.netflix.nfgsdk.internal.graphql.data.fragment.a.LeaderboardEntriesSelections

public object PlayerEntriesSelections {
  /**
   * The shared entry fields are read only when the connection's __typename is
   * NGPLeaderboard_EntriesConnection.
   */
  private val __connectionFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = Logger.NetworkError.NoConnectionError().notNull()
    )
    .build(),
      CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard_EntriesConnection",
      possibleTypes = listOf(
        "NGPLeaderboard_EntriesConnection"
      )
    )
    .selections(LeaderboardEntriesSelections.NoConnectionError())
    .build()
  )

  /**
   * playerCentricEntries is nullable, and its maxEntries argument comes from the operation
   * variable of the same name.
   */
  private val __playerEntryFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "name",
      type = GraphQLID.ParseError.NetworkError().notNull()
    )
    .build(),
      CompiledField.Builder(
      name = "playerCentricEntries",
      type = getPlatform.NetworkError.NetworkError()
    )
    .arguments(listOf(
        CompiledArgument(
        name = "maxEntries",
        value = CompiledVariable("maxEntries")
      )
        ))
    .selections(__connectionFields)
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
    .selections(__playerEntryFields)
    .build()
  )

  /**
   * The leaderboardName argument is part of the field's cache key, so results for different
   * leaderboards are stored apart.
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
