/*
 * Runs a LatestDiffQuery for one leaderboard id and entry count through the user agent's GraphQL
 * repository. It passes the metrics typename, inner name, cores and request name to
 * LeaderboardUtils.fromLatest, then copies the resulting outcome field by field into a
 * LeaderboardResult.Payload.
 */
package com.netflix.nfgsdk.internal.leaderboard.c

import com.netflix.games.e.d.LeaderboardResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LatestDiffQuery
import com.netflix.nfgsdk.internal.graphql.impl.ResponseInfo

class MetricFetcher constructor
    (
    private val tag: String,
    private val leaderboardId: String,
    private val count: Int,
    private val userAgent : UserAgent
) {
    suspend fun fetch(): LeaderboardResult.Payload {
        val response  = userAgent.graphQLRepository.execute (
            LatestDiffQuery (leaderboardId, count), tag=tag
        )
        // Apollo's dataAssertNoErrors throws when the response has errors or no data. That
        // exception leaves fetch directly, because it is raised here, before fromLatest's guard
        // runs. A null metrics value gives a null outer typename, which fromLatest reports as
        // ERROR_UNKNOWN.
        val outcome = LeaderboardUtils.fromLatest(
            response.dataAssertNoErrors.metrics?.typeName,
            response.dataAssertNoErrors.metrics?.node?.inner?.name,
            response.dataAssertNoErrors.metrics?.node?.inner?.cores,
            ResponseInfo.requestName(response)
        )
        return LeaderboardResult.Payload (
            status = outcome.status,
            requestName = outcome.name,
            details = outcome.details
        )
    }
}
