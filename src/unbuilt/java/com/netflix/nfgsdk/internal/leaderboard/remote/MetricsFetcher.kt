/*
 * Fetches a page of leaderboard entries relative to a leaderboard id, in one of two directions.
 * fetch picks either the after-query or the before-query. Each private helper runs its query with
 * key as the response alias and passes the typename, entries and metadata to
 * LeaderboardResultParser. fetch then repackages the parsed result.
 */
package com.netflix.nfgsdk.internal.leaderboard.remote

import com.netflix.games.internal.leaderboards.results.LeaderboardResult
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardEntriesAfterQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardEntriesBeforeQuery
import com.netflix.nfgsdk.internal.graphql.impl.responseMetadata
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardFetchResult

class MetricsFetcher(
    private val key: String,
    private val gameId: String,
    private val leaderboardId: String,
    private val limit: Int,
    private val direction: FetchDirection,
    private val userAgent: UserAgent
) {
    // AFTER runs the after-query; every other direction runs the before-query.
    suspend fun fetch(): LeaderboardResult {
        // The chosen helper already returns a parsed LeaderboardFetchResult, and only its data,
        // status and metadata are carried into the returned result type.
        val metric = if (direction == FetchDirection.AFTER) fetchCreateMetrics() else fetchCollectorMetrics()
        return LeaderboardResult(metric.data(), metric.status(), metric.metadata())
    }

    /**
     * Builds the after-query from gameId, limit and leaderboardId; the two helpers differ only in
     * the query class and its Data type.
     */
    private suspend fun fetchCreateMetrics(): LeaderboardFetchResult {
        val query = LeaderboardEntriesAfterQuery(gameId, limit, leaderboardId)
        val response = userAgent.getGraphQLRepository().execute(query, responseAlias = key)
        val typename = (response.dataAssertNoErrors() as LeaderboardEntriesAfterQuery.Data).leaderboard()?.typename()
        // A null leaderboard, page or entries list makes this value null, and the parser receives
        // that null as it is.
        val entries = (response.dataAssertNoErrors() as LeaderboardEntriesAfterQuery.Data).leaderboard()?.page()?.entries()?.leaderboardEntries()
        return LeaderboardResultParser.parse(
            typename,
            entries,
            response.responseMetadata()
        )
    }

    private suspend fun fetchCollectorMetrics(): LeaderboardFetchResult {
        val query = LeaderboardEntriesBeforeQuery(gameId, limit, leaderboardId)
        val response = userAgent.getGraphQLRepository().execute(query, responseAlias = key)
        val typename = (response.dataAssertNoErrors() as LeaderboardEntriesBeforeQuery.Data).leaderboard()?.typename()
        val entries = (response.dataAssertNoErrors() as LeaderboardEntriesBeforeQuery.Data).leaderboard()?.page()?.entries()?.leaderboardEntries()
        return LeaderboardResultParser.parse(
            typename,
            entries,
            response.responseMetadata()
        )
    }
}
