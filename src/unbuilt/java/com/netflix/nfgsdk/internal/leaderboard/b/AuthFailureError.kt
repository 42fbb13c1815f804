/*
 * Fetches one player's entry on a named leaderboard and turns the reply into a
 * Leaderboards.LeaderboardEntryResult. The suspend method AuthFailureError builds a
 * LeaderboardEntryQuery from the stored name and sends it through
 * userAgent.ParseError().NoConnectionError. It passes the reply's data to toEntryResult.
 * toEntryResult walks the data by comparing typename strings, first on the leaderboard and then on
 * its entry, against the names of the generated type objects. Only the player path carries an
 * entry; every other outcome is a status with a null entry.
 */
package com.netflix.nfgsdk.internal.leaderboard.b

import com.apollographql.apollo3.exception.ApolloException
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.NetworkError as LeaderboardEntryQuery
import com.netflix.nfgsdk.internal.graphql.data.b.`NetflixAppPlatform$NetflixAppPlatformImpl`
import com.netflix.nfgsdk.internal.graphql.data.b.getErrorReporter
import com.netflix.nfgsdk.internal.graphql.data.b.getLocalLogger
import com.netflix.nfgsdk.internal.graphql.data.b.setImp
import com.netflix.nfgsdk.internal.leaderboard.d.ParseError as LeaderboardEntryImpl

/**
 * Holds only the name and the agent, so each call to AuthFailureError sends a new query.
 */
class AuthFailureError(private val leaderboardName: String, private val userAgent: UserAgent) {
    private val logTag = "nf_leaderboard_RequestCurrentPlayerEntry"

    /**
     * Suspends while the query runs, and leaves every mapping from reply to status to
     * toEntryResult.
     */
    suspend fun AuthFailureError(): Leaderboards.LeaderboardEntryResult {
        val query = LeaderboardEntryQuery(leaderboardName)
        val response = userAgent.ParseError().NoConnectionError(query)
        return toEntryResult(response.dataAssertNoErrors().NetworkError())
    }

    private fun toEntryResult(leaderboard: LeaderboardEntryQuery.NoConnectionError?): Leaderboards.LeaderboardEntryResult {
        return try {
            val typename = leaderboard?.ParseError()
            // An outer typename matching neither the setImp name nor the getErrorReporter name,
            // including a null leaderboard, goes to the last branch and gives ERROR_UNKNOWN.
            if (typename == setImp.NoConnectionError.JSONException().name) {
                val entry = leaderboard?.JSONException()?.NoConnectionError()
                val entryTypename = entry?.JSONException()
                if (entryTypename == `NetflixAppPlatform$NetflixAppPlatformImpl`.JSONException.ParseError().name) {
                    val player = entry?.NetworkError()
                    if (player != null) {
                        val profile = player.NoConnectionError().JSONException()
                        // The id goes through the companion's NetworkError, which throws a plain
                        // Exception when the id is not a Number; the ApolloException catch below
                        // does not take it. The arguments follow the same order as in toEntries.
                        val leaderboardEntry = LeaderboardEntryImpl(
                            player.ParseError(),
                            player.JSONException(),
                            JSONException.NetworkError.NetworkError(player.NetworkError()),
                            profile.NoConnectionError(),
                            profile.NetworkError()?.AuthFailureError()?.AuthFailureError()
                        )
                        return Leaderboards.LeaderboardEntryResult(leaderboardEntry, LeaderboardStatus.OK)
                    }
                    // An entry typed as a player but with no player object reports ERROR_UNKNOWN,
                    // not ERROR_ENTRY_NOT_FOUND.
                    return Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_UNKNOWN)
                }
                if (entryTypename == getLocalLogger.AuthFailureError.ParseError().name) {
                    return Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_ENTRY_NOT_FOUND)
                }
                Log.NoConnectionError(logTag, "Unknown typename: $entryTypename")
                return Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_UNKNOWN)
            }
            if (typename == getErrorReporter.JSONException.NoConnectionError().name) {
                return Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD)
            }
            Log.NoConnectionError(logTag, "Unknown typename: $typename")
            Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_UNKNOWN)
        } catch (e: ApolloException) {
            Log.NoConnectionError(logTag, "ApolloException " + e.localizedMessage)
            Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_INTERNAL)
        }
    }
}
