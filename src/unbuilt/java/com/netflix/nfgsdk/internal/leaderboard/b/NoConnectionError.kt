/*
 * Requests up to maxEntries entries of the named leaderboard through userAgent's GraphQL client.
 * The page and status are wrapped in a LeaderboardEntriesResult. The response data is read three
 * times: twice for typenames and once for the page. The mapper JSONException.NetworkError turns
 * them into a page and a status.
 */
package com.netflix.nfgsdk.internal.leaderboard.b

import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.TimeoutError

/**
 * Utility to request leaderboard entries.
 */
class NoConnectionError(
    private val leaderboardName: String,
    private val maxEntries: Int,
    private val userAgent: UserAgent
) {
    /**
     * Runs request through GraphQL client. Maps response to [Leaderboards.LeaderboardEntriesResult].
     */
    suspend fun getEntries(): Leaderboards.LeaderboardEntriesResult {
        val query = TimeoutError(leaderboardName, maxEntries)
        val response = userAgent.ParseError().NoConnectionError(query)
        val mapper = JSONException.NetworkError
        // Each read calls dataAssertNoErrors again, and each throws on GraphQL errors. A null link
        // in any chain passes null on to the mapper.
        val typename = response.dataAssertNoErrors().JSONException()?.ParseError()
        val pageTypename = response.dataAssertNoErrors().JSONException()?.JSONException()?.NetworkError()?.AuthFailureError()
        val leaderboardPage = response.dataAssertNoErrors().JSONException()?.JSONException()?.NetworkError()?.NoConnectionError()
        val result = mapper.JSONException(typename, pageTypename, leaderboardPage)
        val status = result.NetworkError()
        val page = result.ParseError()
        return Leaderboards.LeaderboardEntriesResult(page, status)
    }
}
