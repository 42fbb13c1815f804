package com.netflix.nfgsdk.internal.qoe.performance.capture

import android.os.Handler
import android.os.HandlerThread

/**
 * Provides a handler backed by a dedicated background thread for performance capture work.
 */
internal class PerfHandlerThread : PerformanceHandlerProvider {
    companion object : com.netflix.mediaclient.Logger("PerfHandlerThread")

    private val handlerThread = HandlerThread("PerformanceCapture")
    private val threadHandler: Handler

    init {
        // Start must precede reading the looper; an unstarted HandlerThread returns a null looper,
        // which the Handler constructor cannot use.
        handlerThread.start()
        threadHandler = Handler(handlerThread.looper)
    }

    override fun getHandler() = threadHandler
}
