package com.netflix.games.progression.leaderboards

/** Side of a cursor that getMoreLeaderboardEntries reads. */
enum class FetchDirection {
    BEFORE,
    AFTER
}
