package com.netflix.nfgsdk.internal.qoe.performance.capture

import android.os.Handler

/** Gives the handler that performance capture work runs on. */
interface PerformanceHandlerProvider {
    fun getHandler(): Handler
}
