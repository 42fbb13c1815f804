package app.platform.agent

/** States of the websocket connection held in [ConnectionInfo]. */
enum class ConnectionStatus {
    UNKNOWN,
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    READY,
    CLOSED,
    FAILED
}
