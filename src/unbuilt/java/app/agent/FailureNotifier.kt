package app.agent

import com.netflix.mediaclient.service.AgentReadyListener

private class FailureNotifier(
    private val listener: AgentReadyListener,
) {
    fun dispatch() {
        listener.onFailed()
    }
}
