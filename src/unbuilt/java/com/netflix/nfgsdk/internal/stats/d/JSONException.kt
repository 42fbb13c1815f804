/*
 * Fetches one aggregated stat by name through a GraphQL query and turns the answer into a
 * Stats.AggregatedStatResult. NetworkError blocks the calling thread with runBlocking while the
 * user agent's client runs the query. It then matches the result's type name against one success
 * name and two error names. Apollo failures go to apolloFailure, which picks a status from the
 * exception type or from the response's error extensions.
 */
package com.netflix.nfgsdk.internal.stats.d

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.android.api.stats.AggregatedStat
import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.NoConnectionError as AggregatedStatQuery
import com.netflix.nfgsdk.internal.graphql.data.b.NGPStat_StatValueNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.b.NGPStat_StatValueSuccess
import com.netflix.nfgsdk.internal.graphql.data.b.NGPStat_UnknownStatDefinitionError
import com.netflix.nfgsdk.internal.stats.NetworkError as StatResults
import kotlinx.coroutines.runBlocking

class JSONException(private val userAgent: UserAgent) {
    fun NoConnectionError(): UserAgent = userAgent

    @Throws(InterruptedException::class)
    fun NetworkError(statName: String): Stats.AggregatedStatResult = runBlocking {
        // Declared before the try so the catch can still read a response that arrived when a later
        // step throws; it stays null if the query call itself failed.
        var apolloResponse: ApolloResponse<AggregatedStatQuery.JSONException>? = null
        try {
            val query = AggregatedStatQuery(statName)
            apolloResponse =
                userAgent.ParseError().NoConnectionError(query)
            val result = apolloResponse.dataAssertNoErrors.JSONException()

            // The branch is chosen by comparing the result's type name with each generated type's
            // name, so a null result matches none and falls through to ERROR_UNKNOWN.
            if (result?.JSONException() == NGPStat_StatValueSuccess.NoConnectionError.AuthFailureError().name) {
                val statResult = result!!.NoConnectionError().NetworkError()
                // The value arrives untyped and is narrowed through Number to Long, so a
                // fractional value is truncated, e.g. 12.9 becomes 12.
                val value = (statResult?.NetworkError() as Number).toLong()
                return@runBlocking StatResults.ParseError(
                    StatsOK(),
                    AggregatedStat(statResult!!.NoConnectionError(), value),
                )
            } else if (result?.JSONException() == NGPStat_UnknownStatDefinitionError.NoConnectionError.JSONException().name) {
                return@runBlocking StatResults.JSONException(StatsStatus.ERROR_UNKNOWN_STAT)
            } else if (result?.JSONException() == NGPStat_StatValueNotFoundError.JSONException.ParseError().name) {
                return@runBlocking StatResults.JSONException(StatsStatus.ERROR_STAT_VALUE_NOT_FOUND)
            } else {
                return@runBlocking StatResults.JSONException(StatsStatus.ERROR_UNKNOWN)
            }
        } catch (e: ApolloException) {
            return@runBlocking apolloFailure(e, apolloResponse)
        }
    }

    private fun StatsOK(): StatsStatus = StatsStatus.OK

    private fun apolloFailure(
        exception: ApolloException,
        apolloResponse: ApolloResponse<AggregatedStatQuery.JSONException>?
    ): Stats.AggregatedStatResult {
        // A network exception takes precedence over any response errors; otherwise only an error
        // whose extensions carry errorType UNAVAILABLE gives ERROR_UNAVAILABLE, and everything
        // else, including a null response, yields ERROR_UNKNOWN.
        if (exception is ApolloNetworkException) {
            return StatResults.JSONException(StatsStatus.ERROR_NETWORK)
        } else if (apolloResponse != null && apolloResponse.hasErrors()) {
            if (apolloResponse.errors?.firstOrNull {
                    it.extensions?.get("errorType") == "UNAVAILABLE"
                } != null) {
                return StatResults.JSONException(StatsStatus.ERROR_UNAVAILABLE)
            }
        }
        return StatResults.JSONException(StatsStatus.ERROR_UNKNOWN)
    }
}
