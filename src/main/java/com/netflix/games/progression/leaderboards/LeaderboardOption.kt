package com.netflix.games.progression.leaderboards

/** Which occurrence of a recurring leaderboard a call reads. */
enum class LeaderboardOption {
    CURRENT,
    PREVIOUS
}
