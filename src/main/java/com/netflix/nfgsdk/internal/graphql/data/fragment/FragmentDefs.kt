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

  /** The lite player fragment (id, publicIdentity { handle }) the current player's friends and receivers spread. */
  object NGPPlayerLite {
    fun selections(): List<CompiledSelection> =
        com.netflix.nfgsdk.internal.graphql.data.fragment.e.PublicIdentitySelections.selections()
  }

  /** The public player fragment (playerFields: id, publicIdentity, profileIcon) the friends selections spread. */
  object NGPPlayerPublic {
    fun selections(): List<CompiledSelection> =
        com.netflix.nfgsdk.internal.graphql.data.selections.playerFields
  }

  /** The leaderboardEntries fragment LeaderboardMoreEntriesSelections spreads. */
  object LeaderboardEntriesConnectionSelections {
    fun root(): List<CompiledSelection> =
        com.netflix.nfgsdk.internal.graphql.data.fragment.selections.LeaderboardEntriesConnectionSelections.root()
  }
}
