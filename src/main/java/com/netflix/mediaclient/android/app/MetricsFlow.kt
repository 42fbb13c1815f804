package com.netflix.mediaclient.android.app

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Creates a [Flow] that follows the state of [AppStateMonitor].
 * It emits true when the monitor reports the foreground and false when it reports the background.
 */
fun AppStateMonitor.metricsFlow(): Flow<Boolean> = callbackFlow {
    // Create a listener that passes the active state into the Flow
    val listener = object : AppStateMonitor.LifecycleListener {
        override fun onForeground(metrics: AppStateMonitor) {
            // trySend never suspends, so the listener can call it directly. If the flow's buffer
            // is full, the state change is dropped instead of blocking the caller.
            trySend(true)
        }

        override fun onBackground(metrics: AppStateMonitor) {
            trySend(false)
        }
    }

    // Attach the listener when the Flow starts collection
    addLifecycleListener(listener)

    // Clean up the listener when the Flow stops collection
    awaitClose { removeLifecycleListener(listener) }
}
