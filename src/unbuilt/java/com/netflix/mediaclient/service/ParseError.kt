package com.netflix.mediaclient.service

import android.content.Context
import android.os.Handler
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.removeContext
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Collections

/**
 * Base agent: initializes once, records the resulting status, tracks which named dependencies have
 * resolved and notifies listeners of the outcome.
 */
abstract class ParseError(
    final override val clientContext: PlatformClientContext,
    final override val dependencies: List<String>
) : Agent {
    /**
     * Set once initialization has been requested.
     */
    private var initRequested = false

    /**
     * Null until onInitComplete runs. While it is null, both isReady() and isFailed() return
     * false.
     */
    private var initStatus: Status? = null

    /**
     * Callback notified when this agent has completed initialization
     */
    private var initCallback: InitCallback? = null
    /**
     * Time at which initialization started
     */
    private var initStartTime: Long = 0L
    /**
     * Application context
     */
    val appContext: Context = clientContext.JSONException()
    /**
     * The application package name
     */
    protected val packageName: String = clientContext.JSONException().packageName
    /**
     * Repository used to look up other agents.
     */
    lateinit var agentRepository: AgentRepository
    /**
     * A Handler allows you to send and process Message and Runnable objects associated with a
     * thread's MessageQueue. Each Handler instance is associated with a single thread and that
     * thread's message queue.
     */
    val handler = Handler()
    /**
     * Listeners that are notified when the agent is ready or has failed
     */
    private var listeners: MutableList<AgentReadyListener<in Agent>> =
        Collections.synchronizedList(mutableListOf<AgentReadyListener<in Agent>>())
    /**
     * A map that holds the state of agent dependencies
     * Key is the agent name
     * Value is the initialized state of the dependency
     */
    private var dependencyStates: MutableMap<String, Boolean> =
    dependencies
        .associateByTo(mutableMapOf(), { item -> item }, { _ -> false })

    /**
     * True as soon as initialization is requested, even if it has not completed.
     */
    final override fun getInitCalled() = initRequested

    /**
     * Starts the agent initialization
     * @param initCallback Notified once initialization completes
     */
    @Synchronized
    fun initialize(initCallback: InitCallback?) {
        removeContext.NetworkError()
        Log.JSONException("nf_agent", "Request to init ${javaClass.simpleName}")
        // A repeated call throws only when that flag is set. Otherwise it returns silently and the
        // first callback is kept.
        if (initRequested) {
            val ISE = IllegalStateException("${javaClass.simpleName} init already called!")
            if (com.netflix.mediaclient.util.AuthFailureError.AuthFailureError) {
                throw ISE
            } else {
                return
            }
        }

        // Set before the asynchronous work starts, so a second synchronized call always sees it.
        initRequested = true
        this.initCallback = initCallback

        // Inside this block, onInitComplete is only called on failure. On success, the subclass's
        // EventSender must report completion itself.
        com.netflix.mediaclient.android.app.NetworkError().JSONException {
            /* Timers and logic */
            Log.JSONException("nf_agent", "Initializing ${javaClass.simpleName}")
            // Used for the took= value in onInitComplete. If completion is reported before this
            // runs, the duration is measured from zero.
            initStartTime = System.currentTimeMillis()

            try {
                /* Client specific init routine */
                EventSender()
            } catch (t: Throwable) {
                Log.NetworkError(
                    "nf_agent",
                    t,
                    "Failed to initialize agent ${agentName()}"
                )
                /* Handle client specific exception */
                val internalError = com.netflix.mediaclient.android.app.JSONException.shouldSample
                // The status is cast from a shared value and reported as a drm error event with
                // the failure's details.
                val status = internalError as Status
                Logger.logEvent(
                    ErrorOccurred(
                        null,
                        ErrorType.drm,
                        ErrorDetails(
                            status.ParseError()
                                .NetworkError().toString(),
                            status.ParseError()
                                .name,
                            null,
                            Log.NoConnectionError(t),
                            null
                        ),
                        NetflixPlatformProvider.getGamePlaySessionId()
                    )
                )
                // A failure goes through the same completion path as success, so listeners still
                // receive onFailed.
                onInitComplete(status)
            }
        }
    }

    /**
     * Records the initialization result and notifies the init callback and listeners
     * @param res initialization complete response
     */
    @Synchronized
    fun onInitComplete(res: Status) {
        // Recorded before notifying, so the isReady()/isFailed() checks in the loop below see this
        // result.
        initStatus = res
        val responseTime = System.currentTimeMillis() - initStartTime
        Log.JSONException(
            "nf_agent",
            "${javaClass.simpleName} InitComplete errorCode=${res.ParseError().NetworkError()}" +
                " took=$responseTime"
        )
        /* notify the init callback */
        initCallback?.let { callback ->
            handler.post {
                // Runs later on the handler's thread, outside this lock.
                callback.onInitComplete(this, res)
            }
        }
        /* notify all other listener */
        listeners.forEach { lstnr ->
            when {
                // A status that is neither ready nor failed throws before the list is cleared.
                isReady() -> {
                    handler.post {
                        lstnr.onReady(this)
                    }
                }
                isFailed() -> {
                    handler.post {
                        lstnr.onFailed()
                    }
                }
                else -> {
                    // We should never get here
                    throw IllegalArgumentException("Invalid state!")
                }
            }
        }
        // Cleared so each listener fires once. Later addListener calls are answered directly from
        // the recorded status.
        listeners.clear()
    }

    /**
     * Check if agent is now initialized
     * @return True when SUCCESS, else false
     */
    @Synchronized
    final override fun isReady(): Boolean {
        initStatus?.let {
            return it.NoConnectionError()
        }
        return false
    }

    @Synchronized
    private fun isFailed(): Boolean {
        initStatus?.let {
            return it.JSONException()
        }
        return false
    }

    /**
     * Default implementation tracks which dependencies have initialized
     * @param serviceAgentName Name of the dependency
     * @return True when this method has been called for all dependencies
     */
    @Synchronized
    final override fun onDependencyResolved(serviceAgentName: String): Boolean {
        // An agent cannot resolve itself (the name comparison ignores case). Names outside
        // dependencies are rejected, and that check is case-sensitive.
        if (serviceAgentName.equals(this.agentName(), true)
            || !this.dependencies.contains(serviceAgentName)
        ) {
            throw IllegalArgumentException(
                "$serviceAgentName is not dependency of service agent: ${this.javaClass.simpleName}"
            )
        }
        // Repeated calls for the same name leave the state unchanged.
        dependencyStates[serviceAgentName] = true

        return areAllDependenciesResolved()
    }

    /**
     * Are all the dependencies initialized
     * @return True when all dependencies are initialized
     */
    @Synchronized
    private fun areAllDependenciesResolved(): Boolean {
        // With no dependencies, this always counts as resolved.
        if (dependencies.isEmpty()) {
            Log.JSONException("nf_agent", "areAllDependenciesResolved:: no dependencies")
            return true
        }
        Log.JSONException(
            "nf_agent",
            "areAllDependenciesResolved:: ${dependencies.size} dependencies" +
                " exist ${dependencyStates.size} for ${agentName()}, hashcode ${this.hashCode()}"
        )
        dependencyStates.forEach { (k, v) ->
            Log.JSONException(
                "nf_agent",
                "areAllDependenciesResolved::  Agent ${agentName()}: dependency: $k, initialized: $v"
            )
        }

        // Stops at the first unresolved dependency.
        dependencyStates.values.forEach { isInitialized ->
            if (!isInitialized) {
                Log.JSONException(
                    "nf_agent",
                    "areAllDependenciesResolved:: for ${agentName()} false"
                )
                return false
            }
        }
        Log.JSONException(
            "nf_agent", "areAllDependenciesResolved:: for ${agentName()} true")
        return true
    }

    /**
     * Once the outcome is known, the listener is answered at once through the handler. Until then
     * it waits in the list for onInitComplete.
     */
    @Synchronized
    final override fun addListener(lstnr: AgentReadyListener<in Agent>) {
        when {
            isReady() -> {
                handler.post {
                    lstnr.onReady(this)
                }
            }
            isFailed() -> {
                handler.post {
                    lstnr.onFailed()
                }
            }
            else -> {
                listeners.add(lstnr)
            }
        }
    }

    override fun graphQlRepository(): com.netflix.nfgsdk.internal.graphql.e.NoConnectionError {
        // Requires agentRepository to be assigned first. The lateinit property throws otherwise.
        val agent: com.netflix.mediaclient.service.d.NetworkError? =
            agentRepository
                .findAgentOfType(com.netflix.mediaclient.service.d.NetworkError::class.java)

        // Throws if no agent of that type exists or it returns no repository.
        return agent
            ?.ParseError()
            ?: throw IllegalStateException("Network agent null - GraphQlRepository")
    }

    @Throws(
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        org.json.JSONException::class
    )
    /**
     * Subclass initialization. Anything it throws is logged and reported as a failed
     * initialization.
     */
    protected abstract fun EventSender()
}
