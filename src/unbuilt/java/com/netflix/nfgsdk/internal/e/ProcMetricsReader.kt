/*
 * Sends the constructor's map as ProcMetricsQuery key-value inputs and returns the result as a
 * string: a string passes through, null stays null, anything else becomes JSON.
 */
package com.netflix.nfgsdk.internal.e

import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.util.SystemMetrics
import com.netflix.nfgsdk.internal.graphql.client.QueryExecutor
import com.netflix.nfgsdk.internal.graphql.data.ProcMetricsQuery
import com.netflix.nfgsdk.internal.graphql.data.type.KeyValueInput

class ProcMetricsReader(private val params: Map<String, String>, private val repository: QueryExecutor) {
    suspend fun fetch() = ProcMetricsQuery(buildParams()).let {
        repository.execute(it).dataAssertNoErrors.result().value().let { result ->
            // Non-string results are serialized to JSON.
            when (result) {
                is String -> result
                null -> null
                else -> SystemMetrics.json().toJson(result)
            }
        }
    }

    /**
     * Each map entry becomes one KeyValueInput with key and value both marked present, so an empty
     * map sends an empty list.
     */
    private fun buildParams() = params.map { KeyValueInput(Optional.Present(it.key), Optional.Present(it.value)) }
}
