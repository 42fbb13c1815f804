/*
 * Requests leaderboard details for a profile with PreviousLeaderboardInfoQuery and maps the
 * response to a LeaderboardInfoResult the same way LeaderboardInfo does. fetch sends the query
 * with the leaderboard id as the repository cache key and hands the metrics object and request id
 * to mapResult. The type name chooses the outcome. The leaderboard type with a count gives details
 * with OK, and the unknown-leaderboard type gives ERROR_UNKNOWN_LEADERBOARD. Anything else,
 * including null metrics, gives a logged ERROR_UNKNOWN.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.apollographql.apollo.exception.ApolloException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.PreviousLeaderboardInfoQuery
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardType
import com.netflix.nfgsdk.internal.graphql.data.type.UnknownLeaderboardType
import com.netflix.nfgsdk.internal.graphql.impl.requestId
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardDetailsImpl

class LeaderboardMetrics(
    private val leaderboardId: String,
    private val profileId: String,
    private val userAgent: UserAgent
) {
    private val tag = "nf_leaderboard_RequestLeaderboardInfoPrevOccurrence"

    suspend fun fetch(): com.netflix.games.sdk.leaderboard.result.LeaderboardInfoResult {
        val query = PreviousLeaderboardInfoQuery(profileId)
        val response = userAgent.graphQLRepository.query(
            query,
            cacheKey = leaderboardId
        )
        // dataAssertNoErrors is called outside the try block in mapResult, so whatever it throws
        // propagates to fetch's caller.
        val data = response.dataAssertNoErrors()
        return mapResult(data.metrics, response.requestId())
    }

    private fun mapResult(metrics: PreviousLeaderboardInfoQuery.Metrics?, requestId: String?): com.netflix.games.sdk.leaderboard.result.LeaderboardInfoResult {
        val typeName = metrics?.typename
        val count = metrics?.leaderboard?.count

        // Each when branch returns from mapResult itself; the try expression's own value matters
        // only on the catch path.
        return try {
            when (typeName) {
                LeaderboardType.objectType().name -> {
                    // For example, a type name matching LeaderboardType with count 5 gives OK
                    // details with count 5. The same type name with no leaderboard, or with a null
                    // count, gives ERROR_UNKNOWN.
                    return if (count == null) {
                        com.netflix.games.sdk.leaderboard.result.LeaderboardInfoResult(
                            null,
                            com.netflix.games.sdk.leaderboard.LeaderboardStatus.ERROR_UNKNOWN,
                            requestId
                        )
                    } else {
                        // Both !! assertions hold because count was read from metrics.leaderboard.
                        // Missing info, timeout or bounds leave the start and end strings null.
                        com.netflix.games.sdk.leaderboard.result.LeaderboardInfoResult(
                            LeaderboardDetailsImpl(
                                metrics!!.leaderboard!!.id,
                                count,
                                metrics.leaderboard?.info?.timeout?.start?.toString(),
                                metrics.leaderboard?.info?.timeout?.end?.toString(),
                            ),
                            com.netflix.games.sdk.leaderboard.LeaderboardStatus.OK,
                            requestId
                        )
                    }
                }
                UnknownLeaderboardType.objectType().name -> {
                    return com.netflix.games.sdk.leaderboard.result.LeaderboardInfoResult(
                        null,
                        com.netflix.games.sdk.leaderboard.LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD,
                        requestId
                    )
                }
                else -> {
                    // Unknown type
                    Log.e(tag, "Unknown typename: $typeName")
                    return com.netflix.games.sdk.leaderboard.result.LeaderboardInfoResult(
                        null,
                        com.netflix.games.sdk.leaderboard.LeaderboardStatus.ERROR_UNKNOWN,
                        requestId
                    )
                }
            }
        } catch (e: ApolloException) {
            Log.e(tag, "ApolloException ${e.localizedMessage}")
            // This catch result carries a null request id, while every other outcome of mapResult
            // carries the response's request id.
            com.netflix.games.sdk.leaderboard.result.LeaderboardInfoResult(null, com.netflix.games.sdk.leaderboard.LeaderboardStatus.ERROR_INTERNAL, null)
        }
    }
}
