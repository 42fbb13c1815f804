/*
 * Adds a listener to the agent's pending listeners under that collection's lock, and calls it at
 * once if the agent is already ready.
 */
package app.agent

import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener

private class ReadyListenerRegistration(
    private val agent: BaseAgent,
    private val listener: AgentReadyListener<in Agent>,
) {
    fun register() {
        synchronized(agent.pendingListeners) {
            // If add returns false, the listener is neither called nor removed.
            if (agent.pendingListeners.add(listener)) {
                if (agent.isReady) {
                    listener.onReady(agent)
                    // Removing the listener after the call means a ready agent notifies it here
                    // only once.
                    agent.pendingListeners.remove(listener)
                }
            }
        }
    }
}
