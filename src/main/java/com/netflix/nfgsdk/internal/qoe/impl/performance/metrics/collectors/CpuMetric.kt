package com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors

import android.os.Process
import com.netflix.nfgsdk.internal.qoe.api.metric.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.performance.MetricsScheduler
import com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors.common.StatefulMetric

/** The process's CPU use, in percent of one core, between two readings. */
class CpuMetric(scheduler: MetricsScheduler, interval: Long, sampling: Boolean) :
    StatefulMetric(MetricType.CPU, scheduler, interval, sampling, "cpuPercent", scale = 0.1) {
    // CPU milliseconds per second, times 0.1, is the percentage.
    override fun count(): Double = Process.getElapsedCpuTime().toDouble()
}
