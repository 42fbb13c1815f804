package com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors.common

import com.netflix.nfgsdk.internal.qoe.api.metric.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.performance.MetricsScheduler
import com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors.MetricCollector

/**
 * A collector read on the scheduler's thread: at once, then every [interval] ms while it samples.
 * Without [sampling] it is read only when the manager asks for a reading.
 */
abstract class PollingMetric(
    metricType: MetricType,
    private val scheduler: MetricsScheduler,
    private val interval: Long,
    private val sampling: Boolean,
) : MetricCollector(metricType) {
    @Volatile
    private var active = false

    private val poll = object : Runnable {
        override fun run() {
            collect()
            scheduler.getHandler().postDelayed(this, interval)
        }
    }

    override fun isActive() = active

    override fun activate() {
        if (active) return
        active = true
        if (sampling) scheduler.getHandler().post(poll)
    }

    override fun deactivate() {
        active = false
        scheduler.getHandler().removeCallbacks(poll)
    }
}
