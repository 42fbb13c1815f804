package app.platform.agent

/** States of the websocket connection held in [ConnectionInfo]. */
enum class ConnectionStatus {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    READY,
    CLOSED,
    FAILED
}
