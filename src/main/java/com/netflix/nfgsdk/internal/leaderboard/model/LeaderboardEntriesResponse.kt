/*
 * Pairs a leaderboard status and trace id with an optional entries page, which is null by default.
 */
package com.netflix.nfgsdk.internal.leaderboard.model

data class LeaderboardEntriesResponse(
    val status: com.netflix.games.leaderboard.model.LeaderboardStatus,
    val traceId: String?,
    val page: LeaderboardPage? = null,
)
