package app.agent

import com.netflix.mediaclient.service.AgentReadyListener

private class FailureDispatcher(
    private val listener: AgentReadyListener,
) {
    fun dispatch() {
        listener.onFailed()
    }
}
