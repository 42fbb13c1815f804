package com.netflix.mediaclient.android.app

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Creates a [Flow] that follows the state of [ActiveStateMonitor].
 * It emits true when the monitor reports it is active and false when it reports it is inactive.
 */
fun ActiveStateMonitor.metricsFlow(): Flow<Boolean> = callbackFlow {
    // Create a listener that passes the active state into the Flow
    val listener = object : ActiveStateMonitor.Listener {
        override fun onActive(metrics: ActiveStateMonitor) {
            // trySend never suspends, so the listener can call it directly. If the flow's buffer
            // is full, the state change is dropped instead of blocking the caller.
            trySend(true)
        }

        override fun onInactive(metrics: ActiveStateMonitor) {
            trySend(false)
        }
    }

    // Attach the listener when the Flow starts collection
    addListener(listener)

    // Clean up the listener when the Flow stops collection
    awaitClose { removeListener(listener) }
}
