/*
 * Fetches one page of leaderboard entries for a profile through the user agent's GraphQL
 * repository. It hands the response's type name, entries fragment and request id to
 * LeaderboardEntriesParser, then wraps the parsed page and status in a public
 * LeaderboardEntriesResult.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardEntriesQuery
import com.netflix.nfgsdk.internal.graphql.impl.requestId

class LeaderboardEntries(
        private val leaderboardId: String,
        private val profileId: String,
        private val count: Int,
        private val userAgent: UserAgent
) {

    suspend fun fetch(): com.netflix.games.sdk.leaderboard.result.LeaderboardEntriesResult {
        val query = LeaderboardEntriesQuery(profileId, count)
        // The leaderboard id is not part of the query and only keys the repository cache; the
        // query itself takes the profile id and the entry count.
        val response = userAgent.graphQLRepository.query(
                query,
                cacheKey = leaderboardId
        )

        val typename = response.dataAssertNoErrors().result?.typename
        val entriesFragment = response.dataAssertNoErrors().result?.leaderboard?.entries?.leaderboardEntriesFragment
        val parsed = LeaderboardEntriesParser.parse(
            typename,
            entriesFragment,
            response.requestId()
        )
        return com.netflix.games.sdk.leaderboard.result.LeaderboardEntriesResult(
            parsed.page as com.netflix.games.sdk.leaderboard.LeaderboardEntryPage,
            parsed.status,
            response.requestId()
        )
    }
}
