package com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors.common

import com.netflix.games.internal.TimeUtils
import com.netflix.nfgsdk.internal.qoe.api.metric.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.performance.MetricsScheduler

/**
 * A collector whose reading is the rate of a counter since the previous reading: [count]'s change
 * per second, times [scale], recorded as [name]. The first reading after sampling starts only sets
 * the start, so a paused span is not counted.
 */
abstract class StatefulMetric(
    metricType: MetricType,
    scheduler: MetricsScheduler,
    interval: Long,
    sampling: Boolean,
    private val name: String,
    private val scale: Double = 1.0,
) : PollingMetric(metricType, scheduler, interval, sampling) {
    private var lastCount = Double.NaN
    private var lastNanos = 0L

    protected abstract fun count(): Double

    @Synchronized
    override fun activate() {
        if (!isActive()) lastCount = Double.NaN
        super.activate()
    }

    @Synchronized
    override fun collect() {
        val now = TimeUtils.Clock.nanoTime()
        val count = count()
        if (!lastCount.isNaN() && now > lastNanos) {
            record(name, (count - lastCount) * scale * 1e9 / (now - lastNanos))
        }
        lastCount = count
        lastNanos = now
    }
}
