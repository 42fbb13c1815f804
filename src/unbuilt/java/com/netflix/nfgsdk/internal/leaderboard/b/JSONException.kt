/*
 * Holds shared helpers, all in a companion object, that turn a leaderboard fragment reply into a
 * LeaderboardResult. ParseError and JSONException both go through executeSafely, which calls
 * dispatch with the outer typename. Only the setImp name runs the supplied lambda; the others give
 * fixed statuses. The lambda builds the board with toBoardResult, which fills entries through
 * toEntries and converts each id with NetworkError. NoConnectionError separately maps a throwable
 * to a status for callers.
 */
package com.netflix.nfgsdk.internal.leaderboard.b

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.android.api.leaderboard.LeaderboardEntry
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.b.`NetflixAppPlatform$NetflixAppPlatformImpl`
import com.netflix.nfgsdk.internal.graphql.data.b.Platform
import com.netflix.nfgsdk.internal.graphql.data.b.getErrorReporter
import com.netflix.nfgsdk.internal.graphql.data.b.getLocalLogger
import com.netflix.nfgsdk.internal.graphql.data.b.setImp
import com.netflix.nfgsdk.internal.graphql.data.fragment.TimeoutError as LeaderboardFragment
import com.netflix.nfgsdk.internal.leaderboard.d.AuthFailureError as LeaderboardData
import com.netflix.nfgsdk.internal.leaderboard.d.NoConnectionError as LeaderboardResult
import com.netflix.nfgsdk.internal.leaderboard.d.ParseError as LeaderboardEntryImpl

class JSONException {
    /**
     * The companion is named NetworkError, so other code reaches these helpers as
     * JSONException.NetworkError.
     */
    companion object NetworkError {
        /**
         * Maps an Apollo exception to a leaderboard status; network failures get their own status.
         */
        fun NoConnectionError(exception: Throwable): LeaderboardStatus {
            Log.NoConnectionError("nf_leaderboard_utils", "ApolloException " + exception.localizedMessage)
            val defaultStatus = LeaderboardStatus.ERROR_INTERNAL
            return if (exception is ApolloNetworkException) LeaderboardStatus.ERROR_NETWORK else defaultStatus
        }

        // Returns the first argument as a long, failing if it is not a number.
        fun NetworkError(vararg any: Any): Long {
            val id = any.first()
            if (id !is Number) {
                throw Exception("not a number")
            }
            return id.toLong()
        }

        /**
         * The lambda runs only if dispatch accepts leaderboardTypename, so toBoardResult is never
         * reached for the other typenames.
         */
        fun ParseError(leaderboardTypename: String?, response: LeaderboardFragment?): LeaderboardResult {
            return executeSafely(leaderboardTypename) { toBoardResult(response) }
        }

        /**
         * This is a second check after dispatch. A Platform-typed entry gives the full board; this
         * is a different name from the NetflixAppPlatform name that toEntries tests. A
         * getLocalLogger-typed entry gives ERROR_ENTRY_NOT_FOUND with no board data.
         */
        fun JSONException(leaderboardTypename: String?, entryTypename: String?, response: LeaderboardFragment?): LeaderboardResult {
            return executeSafely(leaderboardTypename) {
                when {
                    entryTypename == Platform.ParseError.AuthFailureError().name -> toBoardResult(response)
                    entryTypename == getLocalLogger.AuthFailureError.ParseError().name ->
                        LeaderboardResult(LeaderboardStatus.ERROR_ENTRY_NOT_FOUND)
                    else -> {
                        Log.NoConnectionError("nf_leaderboard_utils", "Unknown typename: $entryTypename")
                        LeaderboardResult(LeaderboardStatus.ERROR_UNKNOWN)
                    }
                }
            }
        }

        /**
         * Catches only ApolloException, whether from dispatch or from the lambda, and turns it
         * into ERROR_INTERNAL. A successful result is passed to Log.JSONException before it is
         * returned.
         */
        private fun executeSafely(typename: String?, function: () -> LeaderboardResult): LeaderboardResult {
            return try {
                val r = dispatch(typename, function)
                Log.JSONException("nf_leaderboard_utils", "result $r")
                r
            } catch (e: ApolloException) {
                Log.NoConnectionError("nf_leaderboard_utils", "ApolloException " + e.localizedMessage)
                LeaderboardResult(LeaderboardStatus.ERROR_INTERNAL)
            }
        }

        /**
         * Any typename other than the two names here, null included, is passed to
         * Log.NoConnectionError and gives ERROR_UNKNOWN.
         */
        private fun dispatch(typename: String?, function: () -> LeaderboardResult): LeaderboardResult {
            return when {
                typename == setImp.NoConnectionError.JSONException().name -> function()
                typename == getErrorReporter.JSONException.NoConnectionError().name ->
                    LeaderboardResult(LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD)
                else -> {
                    Log.NoConnectionError("nf_leaderboard_utils", "Unknown typename: $typename")
                    LeaderboardResult(LeaderboardStatus.ERROR_UNKNOWN)
                }
            }
        }

        private fun toBoardResult(response: LeaderboardFragment?): LeaderboardResult {
            // boardInfo is null when the response or its inner part is missing.
            val boardInfo = response?.NetworkError()?.ParseError()
            val status = LeaderboardStatus.OK
            // When boardInfo is null, the first two fields are null and both flags default to
            // false.
            val boardData = LeaderboardData(
                boardInfo?.NetworkError(),
                boardInfo?.ParseError(),
                boardInfo?.AuthFailureError() ?: false,
                boardInfo?.NoConnectionError() ?: false,
                toEntries(response?.AuthFailureError())
            )
            // The status is OK even for a null response, which yields null fields, false flags and
            // an empty entry list.
            return LeaderboardResult(status, boardData)
        }

        /**
         * A null list gives an empty list. Edges whose typename is not the NetflixAppPlatform name
         * are skipped without a log, so three edges with one of another type give two entries, in
         * input order.
         */
        private fun toEntries(list: List<LeaderboardFragment.ParseError>?): List<LeaderboardEntry> {
            if (list == null) {
                return emptyList()
            }
            val entries = ArrayList<LeaderboardEntry>()
            for (edge in list) {
                if (edge.ParseError().ParseError() == `NetflixAppPlatform$NetflixAppPlatformImpl`.JSONException.ParseError().name) {
                    val player = edge.ParseError().NoConnectionError()
                    // A non-number id throws a plain Exception, which executeSafely's
                    // ApolloException catch does not take.
                    val playerId = NetworkError(player.NetworkError())
                    val rank = player.ParseError()
                    val score = player.JSONException()
                    val profile = player.NoConnectionError().JSONException()
                    val playerName = profile.NoConnectionError()
                    val imageUrl = profile.NetworkError()?.AuthFailureError()?.AuthFailureError()
                    entries.add(LeaderboardEntryImpl(rank, score, playerId, playerName, imageUrl))
                }
            }
            return entries
        }
    }
}
