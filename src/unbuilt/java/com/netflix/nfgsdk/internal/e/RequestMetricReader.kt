/*
 * Builds a RequestMetricQuery from the configured RequestMetricType and returns the result() of
 * the data that dataAssertNoErrors returns.
 */
package com.netflix.nfgsdk.internal.e

import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.client.QueryExecutor
import com.netflix.nfgsdk.internal.graphql.data.RequestMetricQuery
import com.netflix.nfgsdk.internal.graphql.data.type.RequestMetricInput
import com.netflix.nfgsdk.internal.graphql.data.type.RequestMetricType

class RequestMetricReader(
    private val slowRequests: RequestMetricType,
    private val repository: QueryExecutor
) {
    /**
     * presentIfNotNull would give Absent for null, but slowRequests has a non-null type, so the
     * input is always Present.
     */
    suspend fun fetch() = RequestMetricQuery(RequestMetricInput(Optional.presentIfNotNull(slowRequests))).let {
        repository.execute(it).dataAssertNoErrors.result()
    }
}
