package com.netflix.mediaclient.service.websocket

/**
 * Told of what the game websocket receives and of its state: [onEvent] gets each message that is no
 * control or auth message (true when handled), [onStatusChanged] the authenticated connection,
 * [onReset] each close; an [isActive] listener keeps the socket open in the background.
 */
interface ConnectionListener {
    fun onEvent(event: String): Boolean

    fun onStatusChanged(status: WebSocketConnection.ConnectionStatus)

    fun onReset()

    fun isActive(): Boolean
}
