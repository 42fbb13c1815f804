/*
 * Fans connection callbacks out to a synchronized list of listeners while acting itself as a
 * single ConnectionListener. Status and reset notices reach every listener in the order they were
 * added. onEvent and isActive stop at the first listener that returns true, so later listeners
 * never see an event already claimed.
 */
package com.netflix.mediaclient.service.websocket

import java.util.Collections

class ConnectionListenerGroup : ConnectionListener {
    private val listeners = Collections.synchronizedList(ArrayList<ConnectionListener>())
    fun addListener(listener: ConnectionListener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    /**
     * Returns false when the list is empty or no listener handles the event.
     */
    override fun onEvent(event: String): Boolean {
        synchronized(listeners) {
            for (listener in listeners) {
                if (listener.onEvent(event)) {
                    return true
                }
            }
        }
        return false
    }

    override fun onStatusChanged(status: WebSocketConnection.ConnectionStatus) {
        synchronized(listeners) {
            for (listener in listeners) {
                listener.onStatusChanged(status)
            }
        }
    }

    override fun onReset() {
        synchronized(listeners) {
            for (listener in listeners) {
                listener.onReset()
            }
        }
    }

    override fun isActive(): Boolean {
        synchronized(listeners) {
            for (listener in listeners) {
                if (listener.isActive()) {
                    return true
                }
            }
        }
        return false
    }
}
