/*
 * Builds the compiled selections that Apollo uses to parse the previous-occurrence leaderboard
 * query, and exposes them through root(). The root field leads into a leaderboard fragment, which
 * selects the leaderboard's name and a paged entries connection whose inner fields are delegated
 * to a shared fragment's selections. The lists are built in declaration order when the object
 * initializes, and that shared fragment's root() is called at that point.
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
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_EntriesConnection as NGPLeaderboardEntriesConnection
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardResult as NGPLeaderboardResult
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes as Query

/**
 * Compiled selections for the `ngpLeaderboard_previousOccurrence` query.
 */
public object LeaderboardPreviousOccurrenceQuerySelections {
  /**
   * The entry fields come from LeaderboardEntriesFragmentSelections.root(), so any change to that
   * shared fragment also changes what this query reads.
   */
  private val entriesSelections: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build())
    add(
      CompiledFragment.Builder("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection"))
        .selections(LeaderboardEntriesFragmentSelections.root())
        .build()
    )
  }

  /**
   * name is a non-null ID; moreEntries is nullable, and its two arguments are bound to the
   * operation variables after and first rather than to literals.
   */
  private val connectionSelections: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("name", GraphQLID.type.notNull()).build())
    add(
      CompiledField.Builder("moreEntries", NGPLeaderboardEntriesConnection.type)
        .arguments(
          listOf(
            CompiledArgument.Builder(NGPLeaderboard.moreEntriesAfter).value(CompiledVariable("after")).build(),
            CompiledArgument.Builder(NGPLeaderboard.moreEntriesFirst).value(CompiledVariable("first")).build()
          )
        )
        .selections(entriesSelections)
        .build()
    )
  }

  /**
   * __typename guards the NGPLeaderboard fragment; a result of another type selects nothing beyond
   * __typename.
   */
  private val leaderboardSelections: List<CompiledSelection> = buildList {
    add(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build())
    add(
      CompiledFragment.Builder("NGPLeaderboard", listOf("NGPLeaderboard"))
        .selections(connectionSelections)
        .build()
    )
  }

  /**
   * The nullable root field takes its leaderboardName argument from the operation variable with
   * that name.
   */
  private val previousOccurrenceSelections: List<CompiledSelection> = buildList {
    add(
      CompiledField.Builder("ngpLeaderboard_previousOccurrence", NGPLeaderboardResult.type)
        .arguments(
          listOf(
            CompiledArgument.Builder(Query.ngpLeaderboardPreviousOccurrenceLeaderboardName)
              .value(CompiledVariable("leaderboardName"))
              .build()
          )
        )
        .selections(leaderboardSelections)
        .build()
    )
  }

  @JvmStatic
  public fun root(): List<CompiledSelection> = previousOccurrenceSelections
}
