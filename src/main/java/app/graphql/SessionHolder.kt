package app.graphql

import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.servicemgr.NetflixDataRequest

/**
 * Listens for the MSL agent: once it is ready, the network agent sends the MSL requests it saved while
 * it was not.
 */
class SessionHolder(private val networkAgent: GraphQLAgent) : AgentReadyListener<Agent> {
    override fun onReady(agent: Agent) {
        val saved = synchronized(networkAgent.pendingRequests) {
            ArrayList(networkAgent.pendingRequests).also { networkAgent.pendingRequests.clear() }
        }
        saved.forEach { networkAgent.enqueue(it as NetflixDataRequest) }
    }

    override fun onFailed() {
    }
}
