package com.netflix.nfgsdk.internal.qoe.performance.capture

import com.netflix.cl.model.AppView

/**
 *  Configuration details for how to capture core performance metrics.
 */
data class CorePerformanceMetricsConfiguration(
        val captureType: com.netflix.nfgsdk.internal.qoe.api.performance.CaptureType,
        val exclusions: List<AppView>,
        val intervalMs: Long,
        val listener: com.netflix.nfgsdk.internal.qoe.api.performance.CorePerformanceCaptureListener = LogCorePerformanceCaptureListener
)
