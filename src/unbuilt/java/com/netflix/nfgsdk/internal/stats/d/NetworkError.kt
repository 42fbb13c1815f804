/*
 * Submits a batch of stored stats as one GraphQL mutation and maps the answer to results for the
 * input stats. The constructor turns each Stat into a submit input and wraps the list once;
 * NetworkError then sends that object through the user agent's client with NORMAL and the profile
 * GUID, blocking the caller. mapResults pairs results with stats by position, so it relies on the
 * response keeping the length and order of statsList. Apollo failures are not mapped per stat but
 * rethrown as a StatsException carrying a status.
 */
package com.netflix.nfgsdk.internal.stats.d

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.android.api.stats.AggregatedStat
import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.b.NGPStat_SubmitStatValueInput
import com.netflix.nfgsdk.internal.graphql.data.b.NGPStat_ArchivedStatDefinitionError
import com.netflix.nfgsdk.internal.graphql.data.b.NGPStat_UnknownStatDefinitionError
import com.netflix.nfgsdk.internal.graphql.data.b.NGPStat_SubmitStatValueSuccess
import com.netflix.nfgsdk.internal.graphql.data.handleExclusiveSession
import com.netflix.nfgsdk.internal.stats.NetworkError as StatResults
import com.netflix.nfgsdk.internal.stats.StatsException
import com.netflix.nfgsdk.internal.stats.db.Stat
import kotlinx.coroutines.runBlocking

class NetworkError(
    private val userAgent: UserAgent,
    private val statsList: List<Stat>,
    private val profileGuid: String?,
) : ParseError {
    /**
     * Built eagerly when the request is created, so every NetworkError call sends exactly these
     * inputs even if called again.
     */
    private val session =
        handleExclusiveSession(
            statsList.map {
                NGPStat_SubmitStatValueInput(
                    it.NetworkError(),
                    it.NoConnectionError(),
                    it.JSONException(),
                )
            }
        )

    fun AuthFailureError(): handleExclusiveSession = session

    @Throws(StatsException::class, InterruptedException::class)
    override fun NetworkError(): List<Stats.SubmitStatResult> = runBlocking {
        Log.JSONException(TAG, "executing SubmitStatsBatchRequest")
        statsList.forEach {
            Log.JSONException(TAG, it.toString())
        }

        // Declared outside the try so the catch can inspect errors on a response that did arrive;
        // if the call itself threw it is still null.
        var apolloResponse: ApolloResponse<handleExclusiveSession.ParseError>? = null

        try {
            apolloResponse =
                userAgent.ParseError().AuthFailureError(
                    session,
                    com.netflix.mediaclient.a.e.e.d.ParseError.NORMAL,
                    profileGuid,
                )

            // mapResults accepts a null list and turns it into an internal error rather than
            // failing.
            return@runBlocking mapResults(apolloResponse.dataAssertNoErrors.JSONException())
        } catch (e: ApolloException) {
            Log.NoConnectionError(TAG, "ApolloException ${e.localizedMessage}")
            // Status starts as ERROR_INTERNAL; a network exception makes it ERROR_NETWORK, and
            // only for other exceptions does an UNAVAILABLE errorType in any response error make
            // it ERROR_UNAVAILABLE.
            var status = StatsStatus.ERROR_INTERNAL
            if (e is ApolloNetworkException) {
                status = StatsStatus.ERROR_NETWORK
            } else if (!apolloResponse?.errors.isNullOrEmpty()) {
                if (apolloResponse?.errors?.firstOrNull {
                        it.extensions?.get("errorType") == "UNAVAILABLE"
                    } != null
                ) {
                    status = StatsStatus.ERROR_UNAVAILABLE
                }
            }
            // The Apollo exception is kept as the cause, so callers get both the mapped status and
            // the underlying failure.
            throw StatsException(
                status,
                "SubmitStatsBatchRequest threw an exception",
                e,
            )
        }
    }

    private fun mapResults(results: List<handleExclusiveSession.AuthFailureError>?): List<Stats.SubmitStatResult> {
        // A null list or a length mismatch means results cannot be paired with stats by index, so
        // one ERROR_INTERNAL result is built from the whole input list; e.g. 3 stats with 2
        // results takes this path.
        if (results == null || results.size != statsList.size) {
            Log.NoConnectionError(
                TAG,
                "Result list size ${results?.size} does not match input list size ${statsList.size}"
            )

            return StatResults.JSONException(
                StatsStatus.ERROR_INTERNAL,
                statsList
            )
        }

        val resultList: MutableList<Stats.SubmitStatResult> = mutableListOf()

        // Result at index is paired with statsList at the same index; the size check above keeps
        // the index in range for both lists.
        for (index in 0 until statsList.size) {
            when (results[index].NetworkError()) {
                // On success the returned value is narrowed through Number to Long, truncating any
                // fraction, and the result also carries the converted input stat.
                NGPStat_SubmitStatValueSuccess.AuthFailureError.AuthFailureError().name -> {
                    val aggregatedStat =
                        results[index].NoConnectionError().NetworkError()
                    val stat =
                        AggregatedStat(
                            aggregatedStat?.JSONException()!!,
                            (aggregatedStat?.ParseError() as Number).toLong()
                        )
                    resultList.add(
                        StatResults.NoConnectionError(
                            StatsStatus.OK,
                            StatResults.JSONException(statsList[index]),
                            stat
                        )
                    )
                }
                // Unknown and archived definitions each map to their own status, and the failure
                // result still carries the converted input stat.
                NGPStat_UnknownStatDefinitionError.NoConnectionError.JSONException().name -> {
                    resultList.add(
                        StatResults.AuthFailureError(
                            StatsStatus.ERROR_UNKNOWN_STAT,
                            StatResults.JSONException(statsList[index])
                        )
                    )
                }
                NGPStat_ArchivedStatDefinitionError.NoConnectionError.NetworkError().name -> {
                    resultList.add(
                        StatResults.AuthFailureError(
                            StatsStatus.ERROR_ARCHIVED_STAT,
                            StatResults.JSONException(statsList[index])
                        )
                    )
                }
                else -> {
                    Log.NoConnectionError(TAG, "Unknown typename: ${results[index].NetworkError()}")
                    resultList.add(
                        StatResults.AuthFailureError(
                            StatsStatus.ERROR_UNKNOWN,
                            StatResults.JSONException(statsList[index])
                        )
                    )
                }
            }
        }

        return resultList
    }

    companion object {
        /**
         * Log tag shared by every log call in this class.
         */
        const val TAG = "nf_SubmitStatBatchRequest"
    }
}
