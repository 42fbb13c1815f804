/*
 * Default capture listener whose callbacks all ignore their event, so capture runs without side
 * effects when no listener is supplied.
 */
package com.netflix.nfgsdk.internal.qoe.performance.capture

/**
 * As an object, one shared instance serves every configuration that takes the default.
 */
object LogCorePerformanceCaptureListener : com.netflix.mediaclient.Logger("LogCorePerformanceCaptureListener"), com.netflix.nfgsdk.internal.qoe.api.performance.CorePerformanceCaptureListener {
    override fun onMetricsCaptured(event: com.netflix.nfgsdk.internal.qoe.api.performance.CaptureType) = Unit
    override fun onCaptureStarted(event: com.netflix.nfgsdk.internal.qoe.api.performance.CaptureType) = Unit
    override fun onCaptureStopped(event: com.netflix.nfgsdk.internal.qoe.api.performance.CaptureType) = Unit
}
