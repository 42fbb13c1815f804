/*
 * Runs a SystemMetricsCollector query through the QueryExecutor and returns ngpCurrentPlatformGame
 * from the data that dataAssertNoErrors returns.
 */
package com.netflix.nfgsdk.internal.e

import com.netflix.nfgsdk.internal.graphql.client.QueryExecutor
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector

class CompositeMetrics(private val repository: QueryExecutor) {
    suspend fun getMetric() = SystemMetricsCollector().let {
        repository.execute(it).dataAssertNoErrors.ngpCurrentPlatformGame
    }
}
