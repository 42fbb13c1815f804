/*
 * Builds an EventSender from the leaderboard name and entry limit and passes it through calls on
 * the user agent inside a suspending function. It then reads a status and a page fragment from the
 * response data and maps them into a LeaderboardEntriesResult.
 */
package com.netflix.nfgsdk.internal.leaderboard.b

import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.EventSender

class LeaderboardEntriesFetcher(private val leaderboardName: String, private val maxEntries: Int, private val userAgent: UserAgent) {

    suspend fun fetchLeaderboardEntries(): Leaderboards.LeaderboardEntriesResult {
        val eventSender = EventSender(leaderboardName, maxEntries)
        val response = userAgent.ParseError().NoConnectionError(eventSender)
        // A null at any step of the safe-call chain leaves the status null, and the page fragment
        // below works the same way.
        val rawStatus = response.dataAssertNoErrors().AuthFailureError()?.NetworkError()
        val pageFragment = response.dataAssertNoErrors().AuthFailureError()?.ParseError()?.ParseError()?.JSONException()
        // Map the raw status and page fragment to the API status and page
        val entriesResponse = JSONException.ParseError(rawStatus, pageFragment)
        val status = entriesResponse.status
        val page = entriesResponse.page

        return Leaderboards.LeaderboardEntriesResult(page, status)
    }
}
