package com.netflix.games.leaderboard.model

/** A run of entries with the cursors at either end. */
interface LeaderboardEntriesPage {
    val startCursor: String?
    val endCursor: String?
    val leaderboardEntries: List<LeaderboardPlayerEntry>
}
