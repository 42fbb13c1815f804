package com.netflix.android.api.leaderboard

/** One player's place on a leaderboard. */
interface LeaderboardEntry {
    val position: Int
    val rank: Int
    val score: Long
}
