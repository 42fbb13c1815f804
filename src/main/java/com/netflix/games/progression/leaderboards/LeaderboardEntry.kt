package com.netflix.games.progression.leaderboards

/** One player's place on a leaderboard; the cursor can be handed back to page from this entry. */
data class LeaderboardEntry(val displayName: String?, val score: Long, val position: Int, val entryCursor: String?)
