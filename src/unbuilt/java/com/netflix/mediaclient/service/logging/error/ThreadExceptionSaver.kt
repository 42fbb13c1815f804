/*
 * Records crashes and low-memory events as GameTermination JSON in ErrorLogPrefs. Building an
 * instance registers it for component callbacks and lifecycle events, so construction alone starts
 * both feeds. Uncaught exceptions arrive through the hook, are saved, and are then passed on to
 * the given handler. Low-memory callbacks save a LowMemoryException as an OOM termination. Resume
 * and pause toggle isMetricsActive, which is copied into each saved record.
 */
package com.netflix.mediaclient.service.logging.error

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.GameTermination
import com.netflix.cl.model.game.TerminationType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppLifecycleTracker
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.logging.ErrorLogPrefs
import com.netflix.mediaclient.util.GsonUtils
import com.netflix.mediaclient.util.MetricsClock
import com.netflix.mediaclient.util.errors.ExceptionSource

/**
 * Catches unhandled exceptions and low-memory events and saves them to preferences
 * as game termination events.
 */
class ThreadExceptionSaver(
    private val context: Context,
    metrics: AppLifecycleTracker
) : ComponentCallbacks, AppLifecycleTracker.Listener, ThreadExceptionHook {

    init {
        context.registerComponentCallbacks(this)
        metrics.addListener(this)
    }

    override fun onUncaughtException(t: Thread, e: Throwable, handler: Thread.UncaughtExceptionHandler) {
        Log.d(TAG, "Saving uncaughtException...")
        // The save comes first because the passed-on handler may end the process.
        saveException(e, ExceptionSource.unhandledException)
        handler.uncaughtException(t, e)
    }

    override fun onConfigurationChanged(newConfig: Configuration) = Unit
    override fun onLowMemory() {
        val oom = LowMemoryException()
        Log.d(TAG, "Saving LowMemoryException...")
        saveException(oom, ExceptionSource.lowMemory)
    }

    override fun onResumed(metrics: AppLifecycleTracker) {
        isMetricsActive = true
    }

    override fun onPaused(metrics: AppLifecycleTracker) {
        isMetricsActive = false
    }

    private fun saveException(e: Throwable, source: ExceptionSource) {
        Log.d(TAG, "Saving uncaughtException...")
        // Only the lowMemory source maps to oom, and every other source is recorded as crash.
        val type = if (source == ExceptionSource.lowMemory) TerminationType.oom else TerminationType.crash
        val termination = GameTermination(
            MetricsClock.timestamp(),
            type,
            isMetricsActive,
            null,
            ErrorDetails(
                e.message,
                source.name,
                isMetricsActive,
                Log.getStackTraceString(e),
                null
            ),
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        )
        // Both JSON serialization and storage sit inside the try. A failed save is logged and
        // swallowed, so it never throws out of the crash path and the original exception still
        // reaches the handler.
        try {
            ErrorLogPrefs.save(context, GsonUtils.gson().toJson(termination))
        } catch (t: Throwable) {
            Log.e(TAG, "Failed to save to preferences!", t)
        }
    }

    /**
     * Stays false until the first onResumed and is read at save time, so each record shows whether
     * the app was in the foreground.
     */
    private var isMetricsActive = false
    companion object {
        private const val TAG = "threadException"
    }

}
