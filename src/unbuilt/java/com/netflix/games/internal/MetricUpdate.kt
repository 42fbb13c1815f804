package com.netflix.games.internal

import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector

/**
 * Returns a copy carrying the overridden value when one is set and differs, else this instance.
 */
fun SystemMetricsCollector.Metric.updateMetric(): SystemMetricsCollector.Metric {
    MetricOverride.value()?.toInt()?.let { metric ->
        return if (metric != value) {
            copy(metric)
        } else this
    }
    return this
}
