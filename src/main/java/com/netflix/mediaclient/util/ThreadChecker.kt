package com.netflix.mediaclient.util

import android.os.Looper

/**
 * Code that keeps its state on the main thread calls check() first.
 */
object ThreadChecker {
    @JvmStatic
    fun check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Must be called on the main thread, not ${Thread.currentThread().name}")
        }
    }
}
