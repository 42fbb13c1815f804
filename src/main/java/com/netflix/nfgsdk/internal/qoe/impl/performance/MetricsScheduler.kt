package com.netflix.nfgsdk.internal.qoe.impl.performance

import com.netflix.nfgsdk.internal.qoe.performance.capture.PerfHandlerThread
import com.netflix.nfgsdk.internal.qoe.performance.capture.PerformanceHandlerProvider

/** The handler the metric collectors sample on and the manager reports on. */
typealias MetricsScheduler = PerformanceHandlerProvider

/** The default scheduler: a background thread of its own ("PerformanceCapture"). */
internal typealias DefaultMetricsScheduler = PerfHandlerThread
