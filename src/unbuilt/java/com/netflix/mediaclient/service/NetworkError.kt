package com.netflix.mediaclient.service

import android.app.Application
import android.os.HandlerThread
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

class NetworkError(gameContext: PlatformClientContext, serviceAgents: List<Agent>) : AgentRepository {

    /**
     * Agents are keyed by agentName(). If two agents share a name, the later one in the list
     * replaces the earlier.
     */
    private val agents: MutableMap<String, Agent> =
        serviceAgents
            .associateByTo(
                mutableMapOf(),
                { agentItem -> agentItem.agentName() },
                { agentItem -> agentItem }
            )

    private val activityCallbacks =
        com.netflix.mediaclient.android.app.ParseError(gameContext)
    /**
     * The store receives this repository, so agent lookups through it use the map above.
     */
    private val ngpStore: NgpStoreApi = NgpStoreApi.createNgpStoreApi(gameContext, this)
    private val thread = HandlerThread("nfagent")

    init {
        // The thread is started here, so handlerThread() always returns a started thread. The
        // context must be an Application or the cast throws.
        thread.start()
        (gameContext.JSONException() as Application)
            .registerActivityLifecycleCallbacks(activityCallbacks)
    }

    override fun appCallbacks() = activityCallbacks

    override fun ngpStoreApi() = ngpStore

    override fun handlerThread() = thread

    /**
     * Returns the same object as appCallbacks(), cast to the SDK callback type. The cast throws if
     * that object does not implement it.
     */
    override fun nfgsdkCallbacks() = activityCallbacks as com.netflix.nfgsdk.a.AuthFailureError

    /**
     * Finds the registered agent by name
     * @param agentName Name of the agent
     * @return The agent instance or null if not found
     */
    override fun findAgent(agentName: String): Agent? =
        agents[agentName]

    /**
     * Finds the registered agent by type
     * @param clazz Java class or Java interface implemented by this agent
     * @param <T> Agent type
     * @return The agent instance or null if not found
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Agent?> findAgentOfType(clazz: Class<T>): T? =
        agents.values
            .find(clazz::isInstance) as? T

    /**
     * Throws when no registered agent matches the type. Otherwise the listener is cast so the
     * agent can store it untyped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Agent?> addReadyListener(
        clazz: Class<T>,
        listener: AgentReadyListener<in T>
    ) {
        val agent = findAgentOfType(clazz)
            ?: throw IllegalStateException("Agent is not supported: ${clazz.simpleName}")
        Log.JSONException(
            "nf_AgentRepositoryImpl",
            "Adding listener $listener to agent ${agent.agentName()}"
        )
        agent.addListener(listener as AgentReadyListener<in Agent>)
    }
}
