package app.agent

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent

/**
 * Receives each agent's status once it has started, or failed to.
 */
interface AgentStatusHost {
    fun handleStatus(agent: Agent, res: Status)
}
