package com.netflix.mediaclient.service.websocket

/** The agent that owns the game websocket: its state, sending, and the listeners of what arrives. */
interface WebSocketAgent {
    fun getState(): WebSocketConnection.State

    fun send(elementId: String): Boolean

    fun addListener(subMetricsCollector: ConnectionListener)
}
