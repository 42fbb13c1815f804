/*
 * Polls the device's available memory and records it in MB under "systemAvailableMb"; also defines
 * MB, which the runtime reading shares.
 */
package com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors

import android.app.ActivityManager
import android.content.Context
import com.netflix.nfgsdk.internal.qoe.api.metric.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.performance.MetricsScheduler
import com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors.common.PollingMetric

/** The device's available memory, in MB. */
class SystemMemoryMetric(private val context: Context, scheduler: MetricsScheduler, interval: Long, sampling: Boolean) :
    PollingMetric(MetricType.SystemMemory, scheduler, interval, sampling) {
    override fun collect() {
        // getMemoryInfo fills this object in place.
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        // availMem is in bytes; 2147483648 records 2048.0.
        record("systemAvailableMb", info.availMem / MB)
    }
}

/**
 * Bytes per MB, kept as a Double so the readings divide to fractional MB.
 */
internal const val MB = 1024.0 * 1024.0
