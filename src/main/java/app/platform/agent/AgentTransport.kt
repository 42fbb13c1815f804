package app.platform.agent

/**
 * Listener of the platform agent's socket under the names the flow agent's dispatcher implements:
 * connection events, incoming messages, close. It is a [NetworkListener], so the agent's
 * [CompositeListener] hands it what the socket reports.
 */
interface AgentTransport : NetworkListener {
    fun onEvent(error: ConnectionInfo)
    fun isSupported(): Boolean
    fun handleMessage(payload: String): Boolean

    override fun dispatchEvent(event: ConnectionInfo) = onEvent(event)

    override fun anyReady(): Boolean = isSupported()

    override fun anyMatches(logTag: String): Boolean = handleMessage(logTag)
}
