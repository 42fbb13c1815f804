package com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors.common

import android.os.Trace

/** Marks a section of the system trace. */
object TraceSection {
    fun begin(name: String) = Trace.beginSection(name)
}
