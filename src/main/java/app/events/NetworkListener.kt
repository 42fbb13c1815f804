package app.events

import app.platform.agent.PlatformAgentHandle

/** Sends the flow agent's messages over the platform agent's socket. */
class NetworkListener(agent: FlowAgent) : MessageSender {
    val platformAgent: Lazy<Any?> = lazy { agent.getServiceLocator().findAgent(PlatformAgentHandle::class.java) }

    override fun send(message: String): Boolean = (platformAgent.value as PlatformAgentHandle).send(message)
}
