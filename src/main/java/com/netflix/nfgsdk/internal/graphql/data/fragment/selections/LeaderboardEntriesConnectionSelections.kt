package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledSelection

/**
 * The leaderboardEntries fragment the leaderboard selections spread on
 * NGPLeaderboard_EntriesConnection: the first commit holds it as LeaderboardConnectionFields; handed
 * out under the name its callers use (LeaderboardEntriesFragmentSelections in the previous-occurrence ones).
 */
object LeaderboardEntriesConnectionSelections {
  fun root(): List<CompiledSelection> = LeaderboardConnectionFields.fields

  fun getRootSelections(): List<CompiledSelection> = LeaderboardConnectionFields.fields
}
