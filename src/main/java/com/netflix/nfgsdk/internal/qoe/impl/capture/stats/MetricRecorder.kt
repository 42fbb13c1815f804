package com.netflix.nfgsdk.internal.qoe.impl.capture.stats

/** Takes one sample of a metric; MetricAccumulator serves it. */
interface MetricRecorder {
    fun record(value: Double)
}
