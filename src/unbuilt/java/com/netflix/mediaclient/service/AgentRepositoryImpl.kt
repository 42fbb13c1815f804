/*
 * Holds agents in a map keyed by agent name and builds the shared helpers on construction. These
 * are an activity lifecycle tracker registered with the application, a store API created with this
 * repository, and a started handler thread. Lookups by class scan the map and return the first
 * instance of that class, and ready listeners are attached straight to the agent found.
 */
package com.netflix.mediaclient.service

import android.app.Application
import android.os.HandlerThread
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.ActivityLifecycleTracker
import com.netflix.mediaclient.android.app.ActivityTracker
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.lifecycle.ActivityStateProvider

class AgentRepositoryImpl(
    platformContext: PlatformClientContext,
    agents: List<Agent>
) : AgentRepository {
    /**
     * Agents sharing a name collapse to the last one in the list.
     */
    private val agentsByName: MutableMap<String, Agent> = agents.associateBy { it.agentName }.toMutableMap()
    private val activityCallbacks = ActivityLifecycleTracker()
    private val storeApi = NgpStoreApi.create(platformContext, this)
    private val handlerThread = HandlerThread("nfagent")
    override fun activityTracker(): ActivityTracker = activityCallbacks
    override fun activityStateProvider(): ActivityStateProvider = activityCallbacks
    override fun storeApi(): NgpStoreApi = storeApi
    override fun handlerThread(): HandlerThread = handlerThread
    init {
        handlerThread.start()
    }

    init {
        (platformContext.appContext() as Application).registerActivityLifecycleCallbacks(activityCallbacks)
    }

    override fun clear() {
        agentsByName.clear()
    }

    override fun agent(name: String): Agent? {
        return agentsByName[name]
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T: Agent> findAgent(clazz: Class<T>) = agentsByName.values.firstOrNull(clazz::isInstance) as? T

    override fun <T: Agent> addListener(clazz: Class<T>, listener: AgentReadyListener<in T>) {
        // Throws when no registered agent is an instance of the class, including after clear() has
        // emptied the map.
        val agent = findAgent(clazz) ?: throw IllegalStateException("Agent is not supported: ${clazz.simpleName}")
        val agentName = agent.agentName
        Log.debug("nf_AgentRepositoryImpl", "Adding listener $listener to agent $agentName")
        (agent as Agent).addListener(listener as AgentReadyListener<Agent>)
    }

    companion object
}
