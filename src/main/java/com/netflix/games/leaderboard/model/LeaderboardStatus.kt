package com.netflix.games.leaderboard.model

/** Outcome of a leaderboard request of this API generation. */
enum class LeaderboardStatus {
    OK
}
