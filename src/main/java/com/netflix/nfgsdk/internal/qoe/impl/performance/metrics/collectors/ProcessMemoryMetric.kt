/*
 * Polls the process's total proportional set size through ActivityManager and records it in MB
 * under "processPssMb".
 */
package com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.netflix.nfgsdk.internal.qoe.api.metric.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.performance.MetricsScheduler
import com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors.common.PollingMetric

/** The process's proportional set size, in MB. */
class ProcessMemoryMetric(private val context: Context, scheduler: MetricsScheduler, interval: Long, sampling: Boolean) :
    PollingMetric(MetricType.ProcessMemory, scheduler, interval, sampling) {
    override fun collect() {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The query asks only for this process's pid; a null or empty result skips the reading.
        val memory = manager.getProcessMemoryInfo(intArrayOf(Process.myPid()))?.firstOrNull() ?: return
        // totalPss is in kB, so dividing by 1024 gives MB; 307200 kB records 300.0.
        record("processPssMb", memory.totalPss / 1024.0)
    }
}
