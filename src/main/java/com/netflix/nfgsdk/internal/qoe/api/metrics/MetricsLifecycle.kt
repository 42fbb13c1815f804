package com.netflix.nfgsdk.internal.qoe.api.metrics

import com.netflix.nfgsdk.internal.qoe.api.QoeLifecycle

/** Metrics that run while the app is in the foreground: QoeLifecycle starts and stops them. */
interface MetricsLifecycle : QoeLifecycle.ActivityListener {
    fun start()
    fun stop()

    override fun onForeground() = start()
    override fun onBackground() = stop()
}
