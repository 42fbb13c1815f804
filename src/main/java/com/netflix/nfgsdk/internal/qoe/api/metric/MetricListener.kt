package com.netflix.nfgsdk.internal.qoe.api.metric

/** Hears a metric tracker start, stop and report its session. */
interface MetricListener {
    fun onStart(session: MetricSession)

    fun onStop(session: MetricSession)

    fun onUpdate(session: MetricSession)
}
