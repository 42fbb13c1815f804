/*
 * Fetches one aggregated stat value through the user agent's GraphQL repository and turns the
 * outcome into a NetflixResult paired with the response id. fetch blocks the calling thread with
 * runBlocking until the query finishes, then picks data or an error code from the response's
 * __typename. An ApolloException is caught and also turned into an error code rather than being
 * rethrown.
 */
package com.netflix.games.progression.stats.request

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.ResultWithResponseId
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.GetAggregatedStatValueQuery as AggregatedStatQuery
import com.netflix.nfgsdk.internal.graphql.impl.ApolloResponseUtils
import kotlinx.coroutines.runBlocking

class AggregatedStatFetcher(
    val agent: UserAgent
) {
    @Throws(InterruptedException::class)
    fun fetch(statName: String, requestId: String): ResultWithResponseId<AggregatedStat> = runBlocking {
        // Declared outside the try so the catch block can still read the response when the failure
        // comes after it arrived; it stays null if execute itself throws.
        var result: ApolloResponse<AggregatedStatQuery.Data>? = null
        try {
            // requestId is sent only as the request tag, not as part of the query.
            result = agent.graphQLRepository
                .execute(AggregatedStatQuery(statName), tag = requestId)

            val aggregatedStat = result.dataAssertNoErrors.ngpStat_aggregatedStatValue
            // A null stat gives a null typename, which falls to the else branch and yields -1.
            when (aggregatedStat?.__typename) {
                "NGPStat_StatValueSuccess" -> {
                    val stat = aggregatedStat!!.aggregatedStatOutcome.nGPStat_StatValueSuccess
                    // The typename said success but the success fragment is missing, so the
                    // response is treated as invalid with code -1.
                    if (stat != null) {
                        ResultWithResponseId(
                            NetflixResult.withData(AggregatedStat(stat.statDefinitionName, stat.aggregatedStatValueAsInt, stat.lastUpdatedAt?.toString())),
                            ApolloResponseUtils.responseId(result))
                    } else {
                        ResultWithResponseId(
                            NetflixResult.withError(-1, "Invalid response from server"),
                            ApolloResponseUtils.responseId(result))
                    }
                }
                "NGPStat_UnknownStatDefinitionError" ->
                    ResultWithResponseId(NetflixResult.withError(-3001), ApolloResponseUtils.responseId(result))
                "NGPStat_StatValueNotFoundError" ->
                    ResultWithResponseId(NetflixResult.withError(-3002), ApolloResponseUtils.responseId(result))
                else ->
                    ResultWithResponseId(NetflixResult.withError(-1), ApolloResponseUtils.responseId(result))
            }
        } catch (e: ApolloException) {
            // Errors the server flags as UNAVAILABLE are reported as -8
            when {
                // A network failure takes precedence over any server errors, giving -7 whether or
                // not a response is present.
                e is ApolloNetworkException ->
                    ResultWithResponseId(NetflixResult.withError(-7), result?.let { ApolloResponseUtils.responseId(it) })
                // This branch needs a response to have arrived, and a single matching error in the
                // list is enough; every other case gives -1.
                result != null && result.hasErrors() &&
                    result.errors?.firstOrNull { it.extensions?.get("errorType") == "UNAVAILABLE" } != null ->
                    ResultWithResponseId(NetflixResult.withError(-8), ApolloResponseUtils.responseId(result))
                else ->
                    ResultWithResponseId(NetflixResult.withError(-1), result?.let { ApolloResponseUtils.responseId(it) })
            }
        }
    }
}
