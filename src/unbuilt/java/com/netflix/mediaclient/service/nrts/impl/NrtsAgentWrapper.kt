/*
 * Exposes the session's NrtsAgent through NrtsAgentGateway, fetching the agent from the session's
 * repository on first use and forwarding calls to it.
 */
package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.nrtsagent.NrtsAgent
import com.netflix.mediaclient.service.nrtsagent.NrtsConnection
import com.netflix.mediaclient.service.nrtsagent.Snapshot

internal class NrtsAgentWrapper(
    private val session: NrtsSession
) : NrtsAgentGateway {
    /**
     * The lookup runs once, on first access; if the repository has no agent, requireNotNull throws
     * at that access.
     */
    private val agent: Lazy<NrtsAgent> = lazy { findAgent() }

    private fun findAgent() = requireNotNull(session.getAgentRepository().getAgent(NrtsAgent::class.java))

    override val isOpen: Boolean get() = agent.value.state == NrtsConnection.State.OPEN

    override fun sendSnapshot(snapshot: Snapshot) {
        agent.value.sendSnapshot(snapshot)
    }

    override fun sendMessage(message: String): Boolean =
        agent.value?.let {
            it.sendMessage(message)
            true
        } ?: false
}
