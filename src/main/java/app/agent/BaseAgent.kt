/*
 * Gives every agent a one-time init that runs onInit in the agent's coroutine scope, a status that
 * subclasses report through updateStatus, tracking of which named dependencies have resolved, and
 * listeners told once the agent succeeds or fails. The object's monitor guards status, init and
 * dependency state, and pendingListeners has its own lock, always taken after the monitor.
 * Callbacks to the status host and to listeners are launched on the main dispatcher, not run
 * inside the calling method. graphQLRepository needs the locator from setServiceLocator.
 */
package app.agent

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.client.repository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reporting.ErrorReporter
import reporting.SessionHolder
import app.graphql.RequestManager

abstract class BaseAgent(
    override val clientContext: PlatformClientContext,
    dependencies: List<String>,
    override val coroutineContext: CoroutineContext
) : Agent, CoroutineScope {

    /**
     * A dependency whose name is a hidden string (empty in this build) names no agent by name: the
     * platform has the agent wait for the one listed before it instead (see NetflixPlatformImpl).
     */
    override val dependencies: List<String> = dependencies.filter { it.isNotEmpty() }

    /**
     * Reads the constructor's list as given, so it is true when any entry is empty, even though
     * the dependencies property drops those entries.
     */
    val hasHiddenDependencies: Boolean = dependencies.any { it.isEmpty() }

    constructor(
        clientContext: PlatformClientContext,
        dependencies: List<String>
    ) : this(clientContext, dependencies, Dispatchers.Default)

    /**
     * Contains the start time of agent
     */
    private var startTimeMillis: Long = 0

    /**
     * Null until the first updateStatus; isReady and isStatusOk both treat null as neither success
     * nor error.
     */
    private var status: Status? = null

    private var initCalled = false

    private var statusHost: AgentStatusHost? = null

    private var serviceLocator: AgentRegistry2? = null

    private val errorReporter: ErrorReporter = SessionHolder.create()

    /**
     * Built from the constructor's list before filtering, with one entry per distinct name and
     * every entry starting false; addDependencyResolved flips entries to true.
     */
    private val dependencyResolved: MutableMap<String, Boolean> =
        dependencies.associateWithTo(LinkedHashMap()) { false }

    val context: Context = clientContext.context

    val packageName: String = context.packageName

    // Listeners waiting until the agent reaches a final status
    internal val pendingListeners = ArrayList<AgentReadyListener<in Agent>>()

    val isMandatory: Boolean = true

    abstract fun onInit()

    @Synchronized
    fun updateStatus(newStatus: Status) {
        status = newStatus
        // startTimeMillis is set by the coroutine launched in init, so a status reported 250 ms
        // after that logs 250; a status set before that coroutine runs is measured from zero.
        val elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis

        // Negative status codes also get a warning; zero and positive codes only get the debug
        // line below.
        if (newStatus.statusCode.value < 0) {
            val sb = StringBuilder(AgentRegistry.decode(""))
            sb.append(agentName)
            sb.append(AgentRegistry.decode(""))
            sb.append(newStatus.statusCode.name)
            Log.warnError(AgentRegistry.decode(""), sb.toString())
            Log.debug(AgentRegistry.decode(""), AgentRegistry.decode(""))
        }

        Log.debug(
            AgentRegistry.decode(""),
            agentName + AgentRegistry.decode("") + newStatus.statusCode.value + AgentRegistry.decode("") + elapsedTimeMillis
        )

        statusHost?.let { host ->
            launch(Dispatchers.Main) {
                host.handleStatus(this@BaseAgent, newStatus)
            }
        }

        // Each waiting listener is answered from the new status and the list is then emptied; a
        // status that is neither success nor error makes the loop throw before clearing, leaving
        // the listeners queued.
        synchronized(pendingListeners) {
            for (listener in pendingListeners) {
                if (isReady) {
                    launch(Dispatchers.Main) {
                        listener.onReady(this@BaseAgent)
                    }
                } else {
                    if (!isStatusOk()) {
                        throw IllegalArgumentException(AgentRegistry.decode(""))
                    }
                    launch(Dispatchers.Main) {
                        listener.onFailed()
                    }
                }
            }
            pendingListeners.clear()
        }
    }

    @Synchronized
    fun init(host: AgentStatusHost) {
        Log.debug(AgentRegistry.decode(""), AgentRegistry.decode("") + agentName)
        // A second call throws, so the host and the start time are set at most once per agent.
        if (initCalled) {
            throw IllegalStateException(agentName + AgentRegistry.decode(""))
        }
        initCalled = true
        statusHost = host
        // onInit runs in this agent's scope after init returns, on Dispatchers.Default when the
        // secondary constructor was used.
        launch {
            startTimeMillis = System.currentTimeMillis()
            onInit()
        }
    }

    override val isInitCalled: Boolean
        get() = initCalled

    open fun setServiceLocator(locator: AgentRegistry2) {
        serviceLocator = locator
    }

    @Synchronized
    override fun addDependencyResolved(agentName: String): Boolean {
        // Unknown names, and the agent's own name, throw instead of being recorded; see
        // isDependency.
        if (!isDependency(agentName)) {
            throw IllegalArgumentException("$agentName${AgentRegistry.decode("")}${this.agentName}")
        }
        dependencyResolved[agentName] = true
        // Returns true only when every entry, this one included, is now resolved.
        return areAllDependenciesResolved()
    }

    @Synchronized
    override fun addListener(listener: AgentReadyListener<in Agent>) {
        // A listener added after a final status is answered at once; one added while the status is
        // null, or neither success nor error, waits in pendingListeners for updateStatus.
        if (isReady) {
            launch(Dispatchers.Main) {
                listener.onReady(this@BaseAgent)
            }
        } else {
            if (!isStatusOk()) {
                synchronized(pendingListeners) {
                    pendingListeners.add(listener)
                }
            } else {
                launch(Dispatchers.Main) {
                    listener.onFailed()
                }
            }
        }
    }

    @Synchronized
    fun areAllDependenciesResolved(): Boolean {
        // Checks the filtered list, so an agent whose only dependencies were empty names counts as
        // resolved here.
        if (dependencies.isEmpty()) {
            Log.debug(AgentRegistry.decode(""), AgentRegistry.decode(""))
            return true
        }

        val sb1 = StringBuilder(AgentRegistry.decode(""))
        sb1.append(dependencies.size)
        sb1.append(AgentRegistry.decode(""))
        sb1.append(dependencyResolved.size)
        sb1.append(AgentRegistry.decode(""))
        sb1.append(agentName)
        sb1.append(AgentRegistry.decode(""))
        sb1.append(hashCode())
        Log.debug(AgentRegistry.decode(""), sb1.toString())

        for (entry in dependencyResolved.entries) {
            val key = entry.key
            val value = entry.value
            val sb2 = StringBuilder(AgentRegistry.decode(""))
            sb2.append(agentName)
            sb2.append(AgentRegistry.decode(""))
            sb2.append(key)
            sb2.append(AgentRegistry.decode(""))
            sb2.append(value)
            Log.debug(AgentRegistry.decode(""), sb2.toString())
        }

        for (resolved in dependencyResolved.values) {
            if (!resolved) {
                Log.debug(AgentRegistry.decode(""), "${AgentRegistry.decode("")}$agentName${AgentRegistry.decode("")}")
                return false
            }
        }

        val sb3 = StringBuilder(AgentRegistry.decode(""))
        sb3.append(agentName)
        sb3.append(AgentRegistry.decode(""))
        Log.debug(AgentRegistry.decode(""), sb3.toString())
        return true
    }

    open fun getServiceLocator(): AgentRegistry2 =
        serviceLocator ?: throw UninitializedPropertyAccessException(AgentRegistry.decode(""))

    @Synchronized
    fun isStatusOk(): Boolean = status?.isError == true

    override val isReady: Boolean
        @Synchronized
        get() = status?.isSucceeded == true

    override val graphQLRepository: repository
        get() {
        // The locator must be an AgentManager, or this cast throws; a missing RequestManager
        // throws IllegalStateException, and a null repository on it throws NullPointerException.
        val agentManager = getServiceLocator() as AgentManager
        val requestManager = agentManager.findAgent(RequestManager::class.java) as RequestManager?
            ?: throw IllegalStateException(AgentRegistry.decode(""))
        return requestManager.graphQLRepository!!
    }

    fun isDependency(agentName: String?): Boolean {
        if (agentName == null) return false
        // The agent's own name, in any letter case, never counts as a dependency, while the match
        // against listed dependencies is exact and case-sensitive.
        if (agentName.equals(this.agentName, ignoreCase = true)) return false

        for (dependency in dependencies) {
            if (agentName == dependency) return true
        }
        return false
    }
}
