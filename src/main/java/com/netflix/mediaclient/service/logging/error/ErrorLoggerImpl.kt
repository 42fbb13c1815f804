package com.netflix.mediaclient.service.logging.error

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppStateMonitor

/**
 * The SDK's error logger: reports handled exceptions to client logging, noting whether the app
 * was in the foreground when they happened.
 */
class ErrorLoggerImpl(
    private val context: Context,
    private val appStateMonitor: AppStateMonitor,
) {
    fun logException(throwable: Throwable) {
        Log.e(TAG, "Handled exception (foreground=${appStateMonitor.isForeground()}) in ${context.packageName}", throwable)
        Logger.logException(throwable)
    }

    private companion object {
        const val TAG = "nf_error_logger"
    }
}
