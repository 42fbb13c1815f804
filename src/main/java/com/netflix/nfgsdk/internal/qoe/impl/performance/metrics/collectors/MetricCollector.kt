package com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors

import com.netflix.cl.model.SummaryStatistics
import com.netflix.nfgsdk.internal.qoe.api.metric.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.capture.stats.MetricAccumulator
import org.json.JSONObject

/**
 * One performance metric: its readings, kept as summary statistics per name until reset.
 * activate() lets a collector sample and deactivate() pauses it; isActive() tells whether it samples.
 */
abstract class MetricCollector(val metricType: MetricType) {
    private val accumulators = LinkedHashMap<String, MetricAccumulator>()

    abstract fun isActive(): Boolean

    abstract fun activate()

    abstract fun deactivate()

    /** Takes one reading. */
    abstract fun collect()

    @Synchronized
    protected fun record(name: String, value: Double) {
        accumulators.getOrPut(name) { MetricAccumulator(name) }.record(value)
    }

    @Synchronized
    fun hasData(): Boolean = accumulators.values.any { it.hasData() }

    @Synchronized
    fun reset() = accumulators.values.forEach { it.reset() }

    @Synchronized
    fun statistics(): Map<String, SummaryStatistics?> = accumulators.mapValues { it.value.summary() }

    /** Values reported beside the statistics; none by default. */
    open fun extras(): JSONObject? = null
}
