/*
 * Implements the leaderboard summary with a name and a count. The two date strings are private and
 * show only in toString and data-class equality.
 */
package com.netflix.nfgsdk.internal.leaderboard.model

data class LeaderboardInfo(
    override val leaderboardName: String?,
    override val count: Int,
    private val nextStartDate: String?,
    private val startDate: String?,
) : com.netflix.games.leaderboard.model.LeaderboardSummary {
    override fun toString(): String =
        "LeaderboardInfoImpl(leaderboardName=$leaderboardName, count=$count, nextStartDate=$nextStartDate, startDate=$startDate)"
}
