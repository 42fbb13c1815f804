package com.netflix.games.progression.leaderboards

/** A run of entries with the cursors of the pages before and after it (null at either end). */
data class LeaderboardPage(
    val entries: List<LeaderboardEntry>,
    val previousPageCursor: String?,
    val nextPageCursor: String?
)
