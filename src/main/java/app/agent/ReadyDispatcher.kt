/*
 * Keeps a listener and an agent so that dispatch can later hand the agent to onReady.
 */
package app.agent

import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener

private class ReadyDispatcher(
    private val listener: AgentReadyListener<in Agent>,
    private val agent: BaseAgent,
) {
    fun dispatch() {
        listener.onReady(agent)
    }
}
