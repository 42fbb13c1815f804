package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.CompiledSelection

/**
 * The shared fragment definitions the signup selections spread; the flow state's are
 * selections.SignupFlowStateSelections.
 */
object FragmentDefs {
  object SignupFlowStateSelections {
    fun root(): List<CompiledSelection> =
        com.netflix.nfgsdk.internal.graphql.data.fragment.selections.SignupFlowStateSelections.selections()
  }

  /** The leaderboardEntries fragment selections.LeaderboardQuery and PreviousOccurrenceQuery spread. */
  object LeaderboardEntries {
    fun selections(): List<CompiledSelection> =
        com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardConnectionFields.fields
  }

  /** The leaderboardEntries fragment LeaderboardMoreEntriesSelections spreads. */
  object LeaderboardEntriesConnectionSelections {
    fun root(): List<CompiledSelection> =
        com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntriesConnectionSelections.root()
  }
}
