/*
 * Runs one leaderboard-entries GraphQL query for a game, parses the leaderboard typename, entries
 * and response metadata, and returns them as a LeaderboardResult.
 */
package com.netflix.nfgsdk.internal.leaderboard.remote

import com.netflix.games.internal.leaderboards.results.LeaderboardResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardEntriesQuery
import com.netflix.nfgsdk.internal.graphql.impl.responseMetadata

class LatestDiffFetcher(
    private val key: String,
    private val gameId: String,
    private val limit: Int,
    private val userAgent: UserAgent
) {
    suspend fun fetch(): LeaderboardResult {
        val query = LeaderboardEntriesQuery(gameId, limit)
        // The query is built from gameId and limit, and key is passed as the response alias.
        val response = userAgent.getGraphQLRepository().execute(query, responseAlias = key)
        // Each safe call stops at the first null among leaderboard, page and entries, so the
        // parser can receive a null typename or a null entry list.
        val result = LeaderboardResultParser.parse(
            (response.dataAssertNoErrors() as LeaderboardEntriesQuery.Data).leaderboard()?.typename(),
            (response.dataAssertNoErrors() as LeaderboardEntriesQuery.Data).leaderboard()?.page()?.entries()?.leaderboardEntries(),
            response.responseMetadata()
        )

        return LeaderboardResult(result.data(), result.status(), result.metadata())
    }
}
