package com.netflix.mediaclient.android.app

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The app's foreground state as flows. */
object AppStateFlows {
    /** True each time the app comes to the foreground, false each time it goes to the background. */
    fun foregroundFlow(monitor: AppStateMonitor): Flow<Boolean> = callbackFlow {
        val listener = object : AppStateMonitor.LifecycleListener {
            override fun onForeground(appMonitor: AppStateMonitor) {
                trySend(true)
            }

            override fun onBackground(appMonitor: AppStateMonitor) {
                trySend(false)
            }
        }
        monitor.addLifecycleListener(listener)
        awaitClose { monitor.removeLifecycleListener(listener) }
    }
}
