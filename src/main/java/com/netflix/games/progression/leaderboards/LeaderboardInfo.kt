package com.netflix.games.progression.leaderboards

/** A leaderboard's name and how many entries it holds. */
data class LeaderboardInfo(val name: String, val entryCount: Int)
