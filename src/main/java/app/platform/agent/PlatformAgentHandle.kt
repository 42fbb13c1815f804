package app.platform.agent

/** What the flow agent reaches on the platform (websocket) agent; the websocket part implements it. */
interface PlatformAgentHandle {
    val state: CompositeListener
    val session: Session?

    fun send(message: String): Boolean

    interface Session {
        val connectionStatus: Status?
    }

    interface Status {
        fun currentStatus(): ConnectionStatus
    }
}
