/*
 * Describes the response shape for ngpLeaderboard_previousOccurrence as four nested selection
 * lists, each built from the one declared above it. The root list holds the top field with its
 * leaderboardName argument. Inside it is a typename-guarded NGPLeaderboard fragment, which selects
 * name and moreEntries. moreEntries in turn holds a typename-guarded spread of the shared
 * entries-connection fragment. Every argument is bound to an operation variable (leaderboardName,
 * before, last) when the query runs; no argument value is fixed here.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntriesConnectionSelections as LeaderboardEntriesFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_EntriesConnection as LeaderboardEntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardResult as LeaderboardOccurrence
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes as Query

/** Compiled selection set for the ngpLeaderboard_previousOccurrence field. */
object LeaderboardPreviousOccurrenceSelections {
  /**
   * This is the innermost list, so it must stay declared first: every later list reads it while
   * the object initializes. The __typename field lets the parser check the
   * NGPLeaderboard_EntriesConnection type condition before it applies the fragment's fields.
   */
  private val entriesFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.getType().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard_EntriesConnection",
      possibleTypes = listOf("NGPLeaderboard_EntriesConnection"),
    )
    .selections(
      selections = LeaderboardEntriesFragmentSelections.getRootSelections()
    )
    .build()
  )

  /**
   * name is non-null, but moreEntries has no notNull, so a null connection is accepted. Its before
   * and last arguments take the operation variables of the same names, so the caller's variables
   * decide which entries come back.
   */
  private val entriesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLID.Companion.getType().notNull()
    ).build(),
    CompiledField.Builder(
      name = "moreEntries",
      type = LeaderboardEntriesConnection.Companion.getType()
    )
    .arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          NGPLeaderboard.Companion.moreEntriesBeforeArgument()
        )
        .value(
          value = CompiledVariable("before")
        )
        .build(), 
        CompiledArgument.Builder(
          NGPLeaderboard.Companion.moreEntriesLastArgument()
        )
        .value(
          value = CompiledVariable("last")
        )
        .build()
      )
    )
    .selections(
      selections = entriesFragmentSelections
    )
    .build()
  )

  /**
   * Wraps entriesSelections in a fragment on NGPLeaderboard and selects __typename alongside it,
   * so the parser can decide whether the fragment applies.
   */
  private val leaderboardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.getType().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard",
      possibleTypes = listOf("NGPLeaderboard"),
    )
    .selections(
      selections = entriesSelections
    )
    .build()
  )

  /**
   * The top field's type has no notNull, so a missing previous occurrence can come back as null.
   * leaderboardName is passed through unchanged as a variable.
   */
  val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpLeaderboard_previousOccurrence",
      type = LeaderboardOccurrence.Companion.getType()
    )
    .arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Query.Companion.previousOccurrenceLeaderboardNameArgument()
        )
        .value(
          value = CompiledVariable("leaderboardName")
        )
        .build()
      )
    )
    .selections(
      selections = leaderboardSelections
    )
    .build()
  )
}
