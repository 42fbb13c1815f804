/*
 * Submits a batch of stats in one GraphQL mutation and returns one result per stat, in input
 * order. The constructor converts the stats into mutation inputs once. execute blocks on
 * runBlocking, sends the mutation, and hands the response list to mapResults, which pairs each
 * response entry with the stat at the same index. Apollo failures do not produce per-stat results;
 * they are rethrown as a StatsException carrying -7, -8 or -1.
 */
package com.netflix.games.progression.stats.request

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.ResultWithResponseId
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatsMapper
import com.netflix.games.progression.stats.StatsException
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.progression.stats.db.Stat
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.graphql.request.pipeline.RequestPipeline
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation
import com.netflix.nfgsdk.internal.graphql.data.type.SubmitStatValueAsIntInput as StatInput
import com.netflix.nfgsdk.internal.graphql.impl.ApolloResponseUtils
import kotlinx.coroutines.runBlocking

class SubmitStatBatchRequest(
    private val agent: UserAgent,
    private val stats: List<Stat>,
    private val requestId: String?
) : StatBatchRequest {

    /**
     * The list is presized to the stat count. Each input keeps the stat's name, its value as an
     * Int and its uniqueKey, in the same order as stats. The index pairing in mapResults assumes
     * the response follows this order.
     */
    private val statInputs = stats.mapTo(ArrayList(stats.size)) { stat ->
        StatInput(
            stat.name,
            stat.value.toInt(),
            stat.uniqueKey
        )
    }
    val input = SubmitStatsBatchMutation(statInputs)

    @Throws(StatsException::class)
    override fun execute(): List<ResultWithResponseId<SubmitStatRecordResult>> {
        return runBlocking {
            Log.d("nf_SubmitStatBatchRequest", "executing SubmitStatsBatchRequest")
            stats.forEach { Log.d("nf_SubmitStatBatchRequest", it.toString()) }
            // Kept outside the try so the catch block can look for UNAVAILABLE errors in a
            // response that arrived before the failure.
            var result: ApolloResponse<SubmitStatsBatchMutation.Data>? = null
            try {
                // A null requestId is sent as an empty string. The tag is the first input's
                // idempotentKey, so stats must not be empty: first() would throw
                // NoSuchElementException, which the ApolloException handler does not catch.
                result = agent.graphQLRepository
                    .execute(
                        input,
                        RequestPipeline.NORMAL,
                        requestId ?: "",
                        tag = statInputs.first().idempotentKey
                    )
                mapResults(
                    result.dataAssertNoErrors.ngpStat_submitStatValuesAsInts,
                    ApolloResponseUtils.responseId(result)
                )
            } catch (e: ApolloException) {
                Log.e("nf_SubmitStatBatchRequest", "ApolloException ${e.localizedMessage}")
                // Errors the server flags as UNAVAILABLE are reported as -8
                val errValue = when {
                    // A network failure takes precedence over any errors carried in the response.
                    e is ApolloNetworkException -> -7
                    result?.errors?.firstOrNull { it.extensions?.get("errorType") == "UNAVAILABLE" } != null ->
                        -8
                    else -> -1
                }
                // The whole batch fails together, and the caller gets no partial results on this
                // path.
                throw StatsException(errValue, "SubmitStatsBatchRequest threw an exception", e)
            }
        }
    }

    private fun mapResults(
        resultList: List<SubmitStatsBatchMutation.NgpStat_submitStatValuesAsInt>?,
        responseId: String?
    ): List<ResultWithResponseId<SubmitStatRecordResult>> {
        // If the server returned no list, or a different number of entries than stats sent, no
        // entry can be matched to its stat, so every stat gets -1. For example, 3 stats with 2
        // entries yields 3 results, each with -1.
        if (resultList == null || resultList.size != stats.size) {
            Log.e("nf_SubmitStatBatchRequest", "Result list size ${resultList?.size} does not match input list size ${stats.size}")
            return StatsMapper.toResults(-1, stats, responseId)
        }

        val resultsList = ArrayList<ResultWithResponseId<SubmitStatRecordResult>>()
        for (i in 0 until stats.size) {
            val recordResult = resultList[i]
            val recordResultType = recordResult.__typename

            // This is null unless the entry is the success variant.
            val aggregatedStatData = recordResult.statOutcome.onNGPStat_SubmitStatValueAsIntSuccess

            val result: NetflixResult<SubmitStatRecordResult> =
                when (recordResultType) {
                    "NGPStat_SubmitStatValueAsIntSuccess" -> {
                        // A success without its fragment still counts as success, with a null
                        // aggregated stat.
                        val aggregatedStat = aggregatedStatData?.let {
                            AggregatedStat(
                                it.statDefinitionName,
                                it.aggregatedStatValue
                            )
                        }
                        NetflixResult.withData(SubmitStatRecordResult(StatsMapper.toRecord(stats[i]), aggregatedStat))
                    }
                    "NGPStat_UnknownStatDefinitionError" ->
                        NetflixResult.withError(-3001, "Stat name \"${stats[i].name}\" not found")
                    "NGPStat_ArchivedStatDefinitionError" ->
                        NetflixResult.withError(-3003, "Stat name \"${stats[i].name}\" has been archived")
                    else -> {
                        Log.e("nf_SubmitStatBatchRequest", "Unknown typename: ${recordResult.__typename}")
                        NetflixResult.withError(-1,
                            "Unknown typename in response when submitting stat record " +
                                "{\"${stats[i].name}\", ${stats[i].value}}"
                        )
                    }
                }

            // Every result in the batch carries the same response id.
            resultsList.add(ResultWithResponseId(result, responseId))
        }
        return resultsList
    }
}
