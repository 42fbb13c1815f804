package com.netflix.mediaclient.service

import android.os.Handler
import android.os.Looper
import app.agent.AgentManager
import app.agent.AgentRegistry
import app.agent.AgentStatusHandler
import app.agent.BaseAgent
import app.agent.ContinuationResumer
import app.agent.ResultCallback
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The platform: holds the agents, starts them in the order their dependencies give, and tells its
 * listeners when all of them are ready or the first one has failed.
 */
class NetflixPlatformImpl(
    val clientContext: PlatformClientContext,
    val agents: List<Agent>,
    agentsToInitOnError: List<Agent>,
) : NetflixPlatform {

    val agentRegistry = AgentRegistry(agents, agentsToInitOnError)

    private var agentManager: AgentManager? = AgentManager(clientContext, agents)

    private val statusHandler = AgentStatusHandler(this)

    val handler = Handler(Looper.getMainLooper())

    /**
     * Starts the agents that have not been started yet; posted again when a retry is due.
     */
    val pendingRunnable = Runnable { start() }

    var initStartTime = 0L
        private set

    private var status: Status? = null

    private val listeners = CopyOnWriteArrayList<AgentListener>()

    init {
        // A dependency on itself, on an unknown agent or in a cycle throws before anything starts.
        // Each dependency's chain is walked on its own, so two agents may share a dependency.
        for (agent in agents) {
            for (dependency in agent.dependencies) {
                agentRegistry.visited.clear()
                agentRegistry.visitDependencies(agent.agentName, agentRegistry.agentsByName.getValue(dependency))
            }
        }
        agentRegistry.visited.clear()
        agents.forEach { (it as? BaseAgent)?.setServiceLocator(agentManager!!) }
    }

    /**
     * Starts every agent that needs no other; the status handler starts the rest as their
     * dependencies become ready.
     */
    @Synchronized
    fun start() {
        if (initStartTime == 0L) {
            initStartTime = System.currentTimeMillis()
        }
        agents
            .filter { it.dependencies.isEmpty() && waitsFor(it) == null && !it.isInitCalled && !agentRegistry.agents.contains(it) }
            .forEach { (it as BaseAgent).init(statusHandler) }
    }

    /**
     * The agent [agent] waits for when its dependencies are named by hidden strings: the one the
     * factory lists before it, as the factory lists the agents in the order they depend on each other.
     */
    fun waitsFor(agent: Agent): Agent? =
        if ((agent as? BaseAgent)?.hasHiddenDependencies == true) agents.getOrNull(agents.indexOf(agent) - 1) else null

    /**
     * Records the platform's outcome: OK once every agent is ready, or the status of the agent
     * that failed.
     */
    fun completeInit(res: Status, agent: Agent?) {
        val waiting = synchronized(this) {
            status = res
            listeners.toList()
        }
        Log.debug(TAG, "Platform init complete: ${res.statusCode} ${agent?.agentName ?: ""}")
        waiting.forEach { it.onAgentFinished(agent, res) }
    }

    override suspend fun fetchStatus(): Status {
        status?.let { return it }
        return suspendCancellableCoroutine { cont ->
            val callback = ContinuationResumer(cont, this)
            cont.invokeOnCancellation { removeCallback(callback) }
            registerCallback(callback)
            handler.post(pendingRunnable)
        }
    }

    override fun publicId(): String = clientContext.packageName

    override fun displayName(): String =
        clientContext.context.applicationInfo.loadLabel(clientContext.context.packageManager).toString()

    @Synchronized
    override fun isReady(): Boolean = status?.isSucceeded == true

    @Synchronized
    override fun services(): PlatformServices? = agentManager

    /**
     * A listener that comes after the outcome is known is told at once.
     */
    override fun registerListener(listener: AgentListener) {
        val known = synchronized(this) {
            listeners.add(listener)
            status
        }
        known?.let { listener.onAgentFinished(null, it) }
    }

    override fun removeCallback(listener: AgentListener) {
        listeners.remove(listener)
    }

    private val callbacks = java.util.concurrent.ConcurrentHashMap<ResultCallback, AgentListener>()

    override fun registerCallback(callback: ResultCallback) {
        registerListener(object : AgentListener {
            init { callbacks[callback] = this }

            override fun onAgentFinished(agent: Agent?, status: Status) {
                removeCallback(callback)
                val userAgent = services()?.getService(UserAgent::class.java)
                if (status.isSucceeded && userAgent != null) callback.onUserAgentReady(userAgent) else callback.onFailure(status)
            }
        })
    }

    override fun removeCallback(callback: ResultCallback) {
        callbacks.remove(callback)?.let { removeCallback(it) }
    }

    fun <T : Agent> addAgentReadyListener(clazz: Class<T>, listener: AgentReadyListener<in T>) {
        val agent = agentManager?.findAgent(clazz)
            ?: throw IllegalStateException("Agent is not supported: ${clazz.simpleName}")
        @Suppress("UNCHECKED_CAST")
        agent.addListener(listener as AgentReadyListener<in Agent>)
    }

    /**
     * Forgets the outcome, so the next fetchStatus waits for the agents again.
     */
    @Synchronized
    override fun reset() {
        status = null
    }

    @Synchronized
    override fun shutdown() {
        handler.removeCallbacks(pendingRunnable)
        listeners.clear()
        agentManager?.getWorkerThread()?.quitSafely()
        agentManager = null
    }

    private companion object {
        const val TAG = "nf_platform"
    }
}
