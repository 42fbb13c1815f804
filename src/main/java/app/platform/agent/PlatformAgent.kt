package app.platform.agent

/**
 * The agent that owns the platform's websocket session ([BasePlatformAgent]): its listeners, its
 * session and the sending of messages over it. The flow agent reaches it as [PlatformAgentHandle].
 */
interface PlatformAgent {
    val state: CompositeListener
    val session: WebSocketClient?

    fun send(message: String): Boolean
}
