package com.netflix.nfgsdk.internal.leaderboard.b

import com.netflix.android.api.common.FetchDirection
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.Logger
import com.netflix.nfgsdk.internal.graphql.data.send
import com.netflix.nfgsdk.internal.graphql.data.Request.ResourceLocationType as LeaderboardBeforeQuery
import com.netflix.nfgsdk.internal.leaderboard.d.NoConnectionError as LeaderboardNoConnectionError

/**
 * Fetches leaderboard entries for leaderboardName, at most maxEntries per page. Exceptions from
 * the query are not caught here and reach the caller.
 */
class Request(
    private val leaderboardName: String,
    private val maxEntries: Int,
    private val userAgent: UserAgent
) {

    /**
     * Request the "first" N entries on the leaderboard, where the value of N is set in the initializer
     */
    suspend fun fetchEntries(): Leaderboards.LeaderboardEntriesResult {
        val leaderboardEntriesQuery = Logger(leaderboardName, maxEntries)
        val response = userAgent.ParseError().NoConnectionError(leaderboardEntriesQuery)
        // Each safe call yields null when a level of the response is absent, so typename and
        // entries can be null independently of each other.
        val typename = response.dataAssertNoErrors.ParseError()?.NoConnectionError()
        val entries = response.dataAssertNoErrors.ParseError()?.ParseError()?.NoConnectionError()?.JSONException()
        // Map the response typename and entries fragment to a status and a page
        val result = JSONException.ParseError(typename, entries)
        // Status and page are read from the same mapped result, so they always describe one
        // response.
        val status = result.NetworkError()
        val page = result.ParseError()
        return Leaderboards.LeaderboardEntriesResult(page, status)
    }

    /**
     * A GraphQL request for the entries after or before a cursor, depending on the fetch direction
     */
    class ResourceLocationType(
        private val leaderboardName: String,
        private val cursor: String,
        private val maxEntries: Int,
        private val direction: FetchDirection,
        private val userAgent: UserAgent
    ) {
        /**
         * Initiate a fetch request to the server and return the result
         */
        suspend fun fetchPage(): Leaderboards.LeaderboardEntriesResult {
            // Any direction other than AFTER, not only BEFORE, takes the fetchBefore path.
            val graphQLResult = if (direction == FetchDirection.AFTER) {
                fetchAfter()
            } else {
                fetchBefore()
            }

            val status = graphQLResult.NetworkError()
            val page = graphQLResult.ParseError()
            return Leaderboards.LeaderboardEntriesResult(page, status)
        }

        /**
         * Perform a query getting the "next" N entries AFTER the given leaderboard cursor
         */
        private suspend fun fetchAfter(): LeaderboardNoConnectionError {
            val leaderboardEntriesQuery = send(leaderboardName, maxEntries, cursor)

            val response = userAgent.ParseError().NoConnectionError(leaderboardEntriesQuery)
            // This accessor chain follows this query's own response type and differs from the one
            // in fetchBefore, so the two cannot be swapped.
            val typename = response.dataAssertNoErrors.JSONException()?.ParseError()
            val entries = response.dataAssertNoErrors.JSONException()?.AuthFailureError()?.NoConnectionError()?.NetworkError()
            return JSONException.ParseError(typename, entries)
        }

        /**
         * Perform a query getting the "last" N entries BEFORE the given leaderboard cursor
         */
        private suspend fun fetchBefore(): LeaderboardNoConnectionError {
            val leaderboardEntriesQuery = LeaderboardBeforeQuery(leaderboardName, maxEntries, cursor)

            val response = userAgent.ParseError().NoConnectionError(leaderboardEntriesQuery)
            val typename = response.dataAssertNoErrors.JSONException()?.AuthFailureError()
            val entries = response.dataAssertNoErrors.JSONException()?.NetworkError()?.NoConnectionError()?.NoConnectionError()
            return JSONException.ParseError(typename, entries)
        }

    }
}
