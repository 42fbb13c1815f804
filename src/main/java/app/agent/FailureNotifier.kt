/*
 * Stores a ready listener and calls its onFailed when dispatch runs, with no agent passed.
 */
package app.agent

import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener

private class FailureNotifier(
    private val listener: AgentReadyListener<in Agent>,
) {
    fun dispatch() {
        listener.onFailed()
    }
}
