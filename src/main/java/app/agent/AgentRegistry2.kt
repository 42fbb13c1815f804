package app.agent

import com.netflix.mediaclient.service.Agent

/**
 * What an agent uses to find the other agents it depends on.
 */
interface AgentRegistry2 {
    fun findAgent(clazz: Class<*>): Agent?
}
