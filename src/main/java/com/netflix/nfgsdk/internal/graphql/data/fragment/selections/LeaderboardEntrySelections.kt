package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledSelection

/**
 * The leaderboardEntry fragment CurrentPlayerEntrySelections spreads on NGPLeaderboard_Entry:
 * LeaderboardEntryFragmentSelections holds it; handed out under the name its caller uses.
 */
object LeaderboardEntrySelections {
  fun root(): List<CompiledSelection> = LeaderboardEntryFragmentSelections.selections
}
