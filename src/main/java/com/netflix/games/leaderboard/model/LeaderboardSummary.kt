package com.netflix.games.leaderboard.model

/** A leaderboard's name and how many entries it holds. */
interface LeaderboardSummary {
    val leaderboardName: String?
    val count: Int
}
