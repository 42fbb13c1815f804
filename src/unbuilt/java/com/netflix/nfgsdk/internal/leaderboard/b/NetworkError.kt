/*
 * Fetches the current player's entry in one named leaderboard and turns the GraphQL reply into a
 * Leaderboards.LeaderboardEntryResult. getCurrentPlayerEntry builds a query from leaderboardName
 * and runs it through the client that userAgent.ParseError() returns. It then passes the checked
 * data to toEntryResult. toEntryResult branches on typename strings. A found entry gives status
 * OK; not-found, unknown-leaderboard and unrecognised typenames each give an error status with a
 * null entry.
 */
package com.netflix.nfgsdk.internal.leaderboard.b

import com.apollographql.apollo3.exception.ApolloException
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.b.`NetflixAppPlatform$NetflixAppPlatformImpl`
import com.netflix.nfgsdk.internal.graphql.data.b.getErrorReporter
import com.netflix.nfgsdk.internal.graphql.data.b.getLocalLogger
import com.netflix.nfgsdk.internal.graphql.data.b.setImp
import com.netflix.nfgsdk.internal.graphql.data.values

/**
 * Utility to check if the player already has an entry in a leaderboard.
 */
class CurrentPlayerEntryFetcher(private val leaderboardName: String, private val userAgent: UserAgent) {
    /**
     * Runs request through GraphQL client. Maps response to [Leaderboards.LeaderboardEntryResult].
     */
    suspend fun getCurrentPlayerEntry(): Leaderboards.LeaderboardEntryResult {
        val query = values(leaderboardName)
        val response = userAgent.ParseError().NoConnectionError(query)
        // dataAssertNoErrors throws if the response reports GraphQL errors. It runs here, outside
        // toEntryResult's try block, so that exception reaches the caller instead of becoming
        // ERROR_INTERNAL.
        val dataNoErrors = response.dataAssertNoErrors()
        return toEntryResult(dataNoErrors.NetworkError())
    }

    /**
     * A null data gives a null typename. That matches no enum name, so it falls to the logging
     * else branch and returns ERROR_UNKNOWN.
     */
    private fun toEntryResult(data: values.AuthFailureError?): Leaderboards.LeaderboardEntryResult {
        return try {
            // Typenames are compared with enum constant names, so a branch matches only when the
            // server string equals that name exactly.
            when (data?.NoConnectionError()) {
                setImp.NoConnectionError.JSONException().name -> {
                    // data!! cannot fail here, because a null data never reaches this branch.
                    val game = data!!.ParseError()?.JSONException()
                    when (game?.JSONException()) {
                        `NetflixAppPlatform$NetflixAppPlatformImpl`.JSONException.ParseError().name -> {
                            // When the typename says an entry exists but the entry object is null,
                            // the result is ERROR_UNKNOWN, not ERROR_ENTRY_NOT_FOUND.
                            if (game!!.NoConnectionError() != null) {
                                // The entry is built from five values of the same object. The
                                // third goes through the JSONException.NetworkError mapper. The
                                // last is null whenever any link in its safe-call chain is null.
                                val entry = com.netflix.nfgsdk.internal.leaderboard.d.ParseError(
                                    game.NoConnectionError()!!.ParseError(),
                                    game.NoConnectionError()!!.JSONException(),
                                    JSONException.NetworkError.NetworkError(game.NoConnectionError()!!.NetworkError()),
                                    game.NoConnectionError()!!.NoConnectionError().JSONException().NoConnectionError(),
                                    game.NoConnectionError()!!.NoConnectionError().JSONException().NetworkError()?.AuthFailureError()?.AuthFailureError(),
                                )
                                Leaderboards.LeaderboardEntryResult(entry, LeaderboardStatus.OK)
                            } else {
                                Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_UNKNOWN)
                            }
                        }
                        // This typename means the leaderboard exists but the player has no entry
                        // in it.
                        getLocalLogger.AuthFailureError.ParseError().name -> {
                            Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_ENTRY_NOT_FOUND)
                        }
                        else -> {
                            Log.NoConnectionError(tag, "Unknown typename: ${game?.JSONException()}")
                            Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_UNKNOWN)
                        }
                    }
                }
                // This outer typename means the leaderboard itself was not recognised, so no game
                // data is read.
                getErrorReporter.JSONException.NoConnectionError().name -> {
                    Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD)
                }
                else -> {
                    Log.NoConnectionError(tag, "Unknown typename: ${data?.NoConnectionError()}")
                    Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_UNKNOWN)
                }
            }
        } catch (e: ApolloException) {
            // An ApolloException thrown while reading the data becomes ERROR_INTERNAL with a null
            // entry.
            Log.NoConnectionError(tag, "ApolloException ${e.localizedMessage}")
            Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_INTERNAL)
        }
    }

    /**
     * All three log calls in toEntryResult use this tag.
     */
    private val tag = "nf_leaderboard_RequestCurrentPlayerEntry"
}
