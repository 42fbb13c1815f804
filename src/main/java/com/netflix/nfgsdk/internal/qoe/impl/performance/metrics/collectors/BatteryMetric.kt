/*
 * Reads the battery charge on each poll that PollingMetric schedules, and records it as a
 * percentage under "batteryPercent".
 */
package com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.netflix.nfgsdk.internal.qoe.api.metric.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.performance.MetricsScheduler
import com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors.common.PollingMetric

/** The battery's charge in percent, from the system's last battery broadcast. */
class BatteryMetric(private val context: Context, scheduler: MetricsScheduler, interval: Long, sampling: Boolean) :
    PollingMetric(MetricType.Battery, scheduler, interval, sampling) {
    override fun collect() {
        // A null receiver returns the last sticky ACTION_BATTERY_CHANGED intent without
        // registering anything; when there is none, the reading is skipped.
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return
        val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Both extras fall back to -1 when missing, so a reading is kept only with a valid level
        // and a positive scale; level 45 on scale 50 gives 90.0.
        if (level >= 0 && scale > 0) record("batteryPercent", level * 100.0 / scale)
    }
}
