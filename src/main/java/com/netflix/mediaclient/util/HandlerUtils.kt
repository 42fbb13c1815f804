package com.netflix.mediaclient.util

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

/** The handlers the SDK posts to: the main thread's, and one background thread's for slow work. */
object HandlerUtils {
    @JvmStatic
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    val handler: Handler by lazy {
        val thread = HandlerThread("nf_sdk_handler").apply { start() }
        Handler(thread.looper)
    }
}
