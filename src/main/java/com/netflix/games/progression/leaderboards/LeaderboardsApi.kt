/*
 * Declares the leaderboard reads a game can make, each keyed by leaderboard id and
 * LeaderboardOption, with its result delivered to a Callback instead of returned.
 */
package com.netflix.games.progression.leaderboards

import com.netflix.games.Callback

/** Leaderboards for the game; every call answers through its callback. */
interface LeaderboardsApi {
    fun getLeaderboardInfo(leaderboardId: String, option: LeaderboardOption, callback: Callback<LeaderboardInfo>)

    fun getTopLeaderboardEntries(leaderboardId: String, count: Int, option: LeaderboardOption, callback: Callback<LeaderboardPage>)

    /**
     * Pages on from an entry's cursor, or a page's previous or next cursor, toward the side that
     * direction names.
     */
    fun getMoreLeaderboardEntries(
        leaderboardId: String,
        cursor: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: Callback<LeaderboardPage>
    )

    fun getPlayerLeaderboardEntry(leaderboardId: String, option: LeaderboardOption, callback: Callback<LeaderboardEntry>)

    fun getPlayerCentricLeaderboardEntries(leaderboardId: String, count: Int, option: LeaderboardOption, callback: Callback<LeaderboardPage>)
}
