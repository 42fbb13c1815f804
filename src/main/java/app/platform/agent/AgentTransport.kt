package app.platform.agent

/** Listener of the platform agent's socket: connection events, incoming messages, close. */
interface AgentTransport {
    fun onEvent(error: ConnectionInfo)
    fun isSupported(): Boolean
    fun handleMessage(payload: String): Boolean
    fun onClose()
}
