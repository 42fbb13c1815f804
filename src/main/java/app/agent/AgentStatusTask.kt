/*
 * Holds an agent and a status and passes both to the host's handleStatus when dispatch runs.
 */
package app.agent

import com.netflix.mediaclient.android.app.Status

private class AgentStatusTask(
    private val host: AgentStatusHost,
    private val agent: BaseAgent,
    private val status: Status,
) {
    fun dispatch() {
        host.handleStatus(agent, status)
    }
}
