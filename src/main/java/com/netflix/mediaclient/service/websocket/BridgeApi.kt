package com.netflix.mediaclient.service.websocket

/** The game websocket as its agent and the user listener drive it. */
interface BridgeApi {
    fun start()

    fun stop()

    fun getState(): WebSocketConnection.State

    fun send(message: String): Boolean
}

/** The user listener's name for the websocket it starts on a profile change and stops on logout. */
typealias WebsocketProxy = BridgeApi
