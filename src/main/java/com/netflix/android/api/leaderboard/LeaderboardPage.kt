package com.netflix.android.api.leaderboard

/** A run of entries with the cursors at either end and whether more entries lie beyond them. */
interface LeaderboardPage {
    val startCursor: String?
    val endCursor: String?
    val leaderboardEntries: List<LeaderboardEntry>

    fun hasMoreAfterEnd(): Boolean

    fun hasMoreBeforeStart(): Boolean
}
