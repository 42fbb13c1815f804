/*
 * Fetches one page of leaderboard entries next to a given player, in the direction the caller
 * chose. fetch picks one of two GraphQL queries, both built from the same leaderboard id, count
 * and player id, and reads the leaderboard's typename, its entries fragment and the response's
 * error message. LeaderboardMetrics.toEntriesPage turns those into a page, and fetch copies that
 * page's info, entries and cache key builders into the returned result.
 */
package com.netflix.nfgsdk.internal.leaderboard.fetcher

import com.netflix.games.api.leaderboard.result.LeaderboardPageResult
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardEntriesAfterQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardEntriesBeforeQuery
import com.netflix.nfgsdk.internal.graphql.impl.ResponseErrors
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardEntriesPage

class LeaderboardPageFetcher(
    private val operationName: String,
    private val leaderboardId: String,
    private val playerId: String,
    private val count: Int,
    private val direction: FetchDirection,
    private val userAgent: UserAgent
) {

    suspend fun fetch(): LeaderboardPageResult {
        // Only AFTER selects the after query; every other FetchDirection value uses the before
        // query.
        val page = if (direction == FetchDirection.AFTER) {
            fetchAfter()
        } else {
            fetchBefore()
        }
        return LeaderboardPageResult(
            page.pageInfo,
            page.entries,
            page.cacheKeyBuilders
        )
    }

    private suspend fun fetchAfter(): LeaderboardEntriesPage {
        val query = LeaderboardEntriesAfterQuery(
            leaderboardId,
            count,
            playerId
        )
        val response = userAgent.graphQLRepository.query(query, operationName = operationName)
        // Each safe call passes null rather than failing when a level of the leaderboard node is
        // missing.
        return LeaderboardMetrics.toEntriesPage(
            response.dataAssertNoErrors.leaderboard?.__typename,
            response.dataAssertNoErrors.leaderboard?.onLeaderboard?.entries?.leaderboardEntriesFragment,
            ResponseErrors.errorMessage(response)
        )
    }

    private suspend fun fetchBefore(): LeaderboardEntriesPage {
        val query = LeaderboardEntriesBeforeQuery(
            leaderboardId,
            count,
            playerId
        )
        val response = userAgent.graphQLRepository.query(query, operationName = operationName)
        // Same mapping as fetchAfter; only the query type differs.
        return LeaderboardMetrics.toEntriesPage(
            response.dataAssertNoErrors.leaderboard?.__typename,
            response.dataAssertNoErrors.leaderboard?.onLeaderboard?.entries?.leaderboardEntriesFragment,
            ResponseErrors.errorMessage(response)
        )
    }
}
