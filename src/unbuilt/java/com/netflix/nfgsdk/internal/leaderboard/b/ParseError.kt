/*
 * Requests up to maxEntries leaderboard entries using the sendPriority query. It maps the result
 * the same way NoConnectionError does, through the shared JSONException.NetworkError mapper. Only
 * the query and the AuthFailureError accessor chains that read the typenames and the page differ.
 */
package com.netflix.nfgsdk.internal.leaderboard.b

import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.sendPriority

/**
 * Utility to request leaderboard entries.
 */
class LeaderboardEntriesWindowFetcher(
    private val leaderboardName: String,
    private val maxEntries: Int,
    private val userAgent: UserAgent
) {
    /**
     * Runs request through GraphQL client. Maps response to [Leaderboards.LeaderboardEntriesResult].
     */
    suspend fun getEntries(): Leaderboards.LeaderboardEntriesResult {
        val query = sendPriority(leaderboardName, maxEntries)
        val response = userAgent.ParseError().NoConnectionError(query)
        val mapper = JSONException.NetworkError
        // The outer typename and the page typename come from different depths of the same chain.
        // Either is null when any link on the way is null.
        val typename = response.dataAssertNoErrors().AuthFailureError()?.NetworkError()
        val pageTypename = response.dataAssertNoErrors().AuthFailureError()?.AuthFailureError()?.NetworkError()?.NetworkError()
        val leaderboardPage = response.dataAssertNoErrors().AuthFailureError()?.AuthFailureError()?.NetworkError()?.ParseError()
        // The status and the page both come from the mapper's result, and the page may be null.
        val result = mapper.JSONException(typename, pageTypename, leaderboardPage)
        val status = result.NetworkError()
        val page = result.ParseError()
        return Leaderboards.LeaderboardEntriesResult(page, status)
    }
}
