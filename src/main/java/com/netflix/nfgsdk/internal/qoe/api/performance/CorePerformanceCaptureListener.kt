package com.netflix.nfgsdk.internal.qoe.api.performance

/** Hears a core performance capture start, hand on its metrics and stop. */
interface CorePerformanceCaptureListener {
    fun onMetricsCaptured(event: CaptureType)

    fun onCaptureStarted(event: CaptureType)

    fun onCaptureStopped(event: CaptureType)
}
