/*
 * Fetches one leaderboard's info with a GraphQL query sent through the user agent and turns the
 * response into a LeaderboardInfoResult. fetchInfo builds the query from the name, runs it and
 * passes the data to parseInfo, which picks the status from the response typename.
 */
package com.netflix.nfgsdk.internal.leaderboard.b

import com.apollographql.apollo3.exception.ApolloException
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.b.getErrorReporter
import com.netflix.nfgsdk.internal.graphql.data.b.setImp
import com.netflix.nfgsdk.internal.graphql.data.valueOf
import com.netflix.nfgsdk.internal.leaderboard.d.JSONException as LeaderboardInfoData

class ServerError(
    private val leaderboardName: String,
    private val userAgent: UserAgent
) {
    /**
     * Log tag used by both log calls in parseInfo.
     */
    private val tag = "nf_leaderboard_RequestLeaderboardInfoPrevOccurrence"

    /**
     * Request the leaderboard info for a designated leaderboard
     *
     * @return A LeaderboardInfoResult with the leaderboard info or, if there was an error, a failure status
     */
    suspend fun fetchInfo(): Leaderboards.LeaderboardInfoResult {
        val ranksQuery = valueOf(leaderboardName)
        // The data is read with dataAssertNoErrors before any parsing, outside parseInfo's try.
        val data = userAgent.ParseError().NoConnectionError(ranksQuery).dataAssertNoErrors.JSONException()
        return parseInfo(data)
    }

    /**
     * Parse a GraphQLResult and return a LeaderboardInfoResult
     *
     * @param infoData The GraphQLResult data to be parsed
     * @return A LeaderboardInfoResult with either the leaderboard information or a failure code
     */
    private fun parseInfo(infoData: valueOf.ParseError?): Leaderboards.LeaderboardInfoResult {
        // Only parsing is guarded; an ApolloException here is logged and falls through to
        // ERROR_INTERNAL.
        try {
            val typename = infoData?.NoConnectionError()
            val rankNumber = infoData?.ParseError()?.AuthFailureError()

            // Only a typename equal to the name of setImp.JSONException() can return leaderboard
            // info.
            return if (typename == setImp.JSONException().name) {
                // A matching typename without a rank still counts as a failure.
                if (rankNumber == null) {
                    Leaderboards.LeaderboardInfoResult(null, LeaderboardStatus.ERROR_UNKNOWN)
                } else {
                    // A non-null rank implies infoData and its ParseError() are non-null, so the
                    // !! calls hold; the rank is narrowed with toInt() and the two optional fields
                    // become strings or null.
                    Leaderboards.LeaderboardInfoResult(
                        LeaderboardInfoData(
                            infoData!!.ParseError()!!.NoConnectionError(),
                            infoData.ParseError()!!.AuthFailureError()!!.toInt(),
                            infoData.ParseError()!!.ParseError()?.AuthFailureError()?.NetworkError()?.toString(),
                            infoData.ParseError()!!.ParseError()?.AuthFailureError()?.AuthFailureError()?.toString()
                        ),
                        LeaderboardStatus.OK
                    )
                }
            } else if (typename == getErrorReporter.NoConnectionError().name) {
                Leaderboards.LeaderboardInfoResult(null, LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD)
            } else {
                // Any other typename, including null when infoData is null, is logged and reported
                // as ERROR_UNKNOWN.
                Log.NoConnectionError(tag, "Unknown typename: $typename")
                Leaderboards.LeaderboardInfoResult(null, LeaderboardStatus.ERROR_UNKNOWN)
            }
        } catch (error: ApolloException) {
            Log.NoConnectionError(tag, "ApolloException ${error.localizedMessage}")
        }

        // Reached only after the catch, since every branch above returns.
        return Leaderboards.LeaderboardInfoResult(null, LeaderboardStatus.ERROR_INTERNAL)
    }
}
