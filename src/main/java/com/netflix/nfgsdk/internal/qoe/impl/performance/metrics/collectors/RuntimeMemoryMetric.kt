/*
 * Polls the Java heap in use, the heap reserved minus its free part, and records it in MB under
 * "runtimeUsedMb".
 */
package com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors

import com.netflix.nfgsdk.internal.qoe.api.metric.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.performance.MetricsScheduler
import com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors.common.PollingMetric

/** The Java heap in use, in MB. */
class RuntimeMemoryMetric(scheduler: MetricsScheduler, interval: Long, sampling: Boolean) :
    PollingMetric(MetricType.RuntimeMemory, scheduler, interval, sampling) {
    override fun collect() {
        val runtime = Runtime.getRuntime()
        // Bytes divided by MB; 52428800 bytes in use records 50.0.
        record("runtimeUsedMb", (runtime.totalMemory() - runtime.freeMemory()) / MB)
    }
}
