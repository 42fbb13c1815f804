package com.netflix.nfgsdk.internal.qoe.impl.performance

import com.netflix.cl.model.AppView
import com.netflix.nfgsdk.internal.qoe.api.metric.MetricType

/**
 * One metric that PerformanceMetricsManager collects: read every [interval] ms while it samples
 * ([sampling]; otherwise only when a trace is reported), with the [views] it is kept for apart.
 */
data class MetricSpec(
    val metric: MetricType,
    val views: List<AppView>,
    val interval: Long,
    val sampling: Boolean = true,
)
