/*
 * Routes data requests into one Volley request queue that uses no cache and is built once during
 * init. MSL requests wait in pendingRequests until the MSL agent is ready, and a ready listener
 * then resubmits them. HTTPS requests get a retry policy, agents and the endpoint registry before
 * they are queued. doInit must run before addRequest or graphQLRepository is used, since it
 * creates both the queue and the repository. destroy stops the queue and clears it.
 */
package com.netflix.mediaclient.service.network

import android.os.Build
import android.text.TextUtils
import com.netflix.android.volley.DefaultRetryPolicy
import com.netflix.android.volley.RequestQueue
import com.netflix.android.volley.RetryPolicy
import com.netflix.android.volley.toolbox.BasicNetwork
import com.netflix.android.volley.toolbox.NoCache
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppStatuses
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.net.NetworkManager
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthEndpointRegistry
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.msl.MSLRequest
import com.netflix.mediaclient.service.msl.volley.MSLSimpleUrlStack
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.volley.HttpsVolleyRequest
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.DebugSettings
import com.netflix.mediaclient.net.speed.NetworkSpeedControl
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.repository.Repository
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import java.util.ArrayList
import java.util.Collections

class NetworkAgentImpl(
    clientContext: PlatformClientContext,
    dependencies: MutableList<String>,
    clLogger: ClLogger,
    private val graphQLRepositoryProvider: (DeviceAuthEndpointRegistry, NetflixDataRequestSender) -> Repository,
    override val networkManager: NetworkManager
) : BaseAgent(clientContext, dependencies, clLogger), NetworkAgent {

    companion object {
        private const val TAG = "nf_networkAgent"
        const val DATA_REQUEST_TIMEOUT_MS = 10_000
        const val THREAD_POOL_SIZE = 4

        /**
         * Used only for log text: anonymous request classes have an empty simple name, so an
         * HttpsVolleyRequest falls back to its tag and any other type gets an empty string.
         */
        private fun getName(request: NetflixDataRequest): String {
            if (StringUtils.isNotEmpty(request.javaClass.simpleName)) {
                return request.javaClass.simpleName
            }
            return if (request is HttpsVolleyRequest<*>) {
                (request.tag ?: "").toString()
            } else {
                ""
            }
        }
    }

    override val dataRequestTimeout: Int = DATA_REQUEST_TIMEOUT_MS
    override val apiEndpointRegistry: DeviceAuthEndpointRegistry = DeviceAuthEndpointRegistry(clientContext)
    /**
     * Stays null until doInit runs, so reading graphQLRepository earlier throws
     * IllegalStateException from checkNotNull.
     */
    private var repository: Repository? = null

    /**
     * Runs when the MSL agent becomes ready and puts every request saved by addMslRequest back
     * through addRequest, which checks readiness again.
     */
    private val mslListener: AgentReadyListener<Agent> = object : AgentReadyListener<Agent> {
        override fun onAgentReady(agent: Agent, status: Status) {
            // Resubmit requests that were saved while the MSL agent was not ready
            val saved = synchronized(pendingRequests) {
                // Copying and clearing under the same lock that addMslRequest uses for
                // check-and-save means each saved request ends up in this snapshot or stays in the
                // list, and none is dropped or sent twice.
                ArrayList(pendingRequests).also { pendingRequests.clear() }
            }
            // Resubmits outside the pendingRequests lock: addRequest locks this first and then
            // pendingRequests, so holding the list lock here would take the two locks in reverse
            // order.
            saved.forEach { addRequest(it) }
        }
    }
    /**
     * The explicit synchronized(pendingRequests) blocks use the list itself as the monitor, which
     * is also the mutex of Collections.synchronizedList, so single calls and compound steps are
     * serialized together.
     */
    val pendingRequests: MutableList<MSLVolleyRequest<*>> = Collections.synchronizedList(ArrayList())
    /**
     * Null before initDataQueue and after destroy; both add paths dereference it with !!.
     */
    private var dataRequestQueue: RequestQueue? = null
    override val agentName = NAME
    override val graphQLRepository: Repository
        get() = checkNotNull(repository) { "GraphQLRepository not initialized" }

    /**
     * The repository is set first, then the MSL listener is registered and the queue is started,
     * and OK is reported only after all three.
     */
    override fun doInit() {
        Log.d(TAG, "DataRequestSenderImpl starting doInit.")

        initDebugControlNetworkSpeed()

        // Set up the GraphQL repository with the endpoint registry and this data request sender
        repository = setupGraphQLRepository()

        // Listen to MSL events
        val mslAgent = agentRepository.get(MSLAgent::class.java)!!
        mslAgent.addListener(mslListener)
        initDataQueue()
        Log.d(TAG, "DataRequestSenderImpl doInit completed.")
        initCompleted(AppStatuses.OK)
    }

    private fun initDebugControlNetworkSpeed() {
        // Runs only when the debug speed-control setting is on and Build.FINGERPRINT is not
        // "robolectric".
        if (DebugSettings.isNetworkSpeedControlEnabled()
            && !TextUtils.equals("robolectric", Build.FINGERPRINT) // don't configure while tests run for Robolectric
        ) {
            Log.d(TAG, "setControlNetworkSpeed true")
            BasicNetwork.setControlNetworkSpeed(true)
            val context = clientContext.getAndroidContext()
            NetworkSpeedControl.configure(context)
        }
    }

    private fun initDataQueue() {
        val timeout = dataRequestTimeout
        Log.d(TAG, "Creating data request queue with threadPoolsize of $THREAD_POOL_SIZE")
        // NoCache means no response is served from a local cache; every request goes to the
        // network.
        val volleyCache = NoCache()
        // The URL stack receives dataRequestTimeout (10,000 ms) as its timeout.
        val builtInNetwork = NetflixNetwork(
            clientContext.getAndroidContext(),
            MSLSimpleUrlStack(clientContext.getAndroidContext(), networkManager, timeout)
        )
        dataRequestQueue = networkManager
            .createRequestQueue(volleyCache, builtInNetwork, "msl")
            .apply {
                start()
            }
    }

    override fun destroy() {
        super.destroy()
        // Nulling the field after stop makes a second destroy skip the queue.
        dataRequestQueue?.apply {
            Log.i(TAG, "Stopping MSL Volley RequestQueue")
            stop()
        }
        dataRequestQueue = null
    }

    override fun addRequest(
        request: NetflixDataRequest?
    ): Boolean {
        // The whole dispatch is serialized on this. A true result means the request was queued;
        // false means it was null, saved as pending, or refused for missing profile credentials.
        synchronized(this) {
            return request?.let {
                when (it) {
                    is MSLVolleyRequest<*> -> {
                        addMslRequest(it)
                    }
                    is HttpsVolleyRequest<*> -> {
                        addHttpsRequest(it)
                    }
                    else -> {
                        // Unknown request types throw instead of returning false.
                        throw IllegalStateException("Not supported implementation of NetflixDataRequest: ${it.javaClass.simpleName}")
                    }
                }
            } ?: kotlin.run {
                Log.w(TAG, "Request is null!")
                false
            }
        }
    }

    private fun addMslRequest(req: MSLVolleyRequest<*>): Boolean {
        val mslAgent = agentRepository.get(MSLAgent::class.java)!!
        // The readiness check and the save share one lock with the listener's drain, so a request
        // cannot be saved after a drain and then be left waiting.
        synchronized(pendingRequests) {
            if (!mslAgent.isReady) {
                Log.w(TAG, "MSL agent is not ready, save request")
                pendingRequests.add(req)
                return false
            }
        }

        Log.d(TAG, "Adding MSL request " + getName(req) + " to queue...")

        // If the request forces a profile that the MSL agent does not know, it returns false and
        // is neither queued nor saved.
        val forcedProfileGuid = getForcedProfileGuid(req)
        return if (wouldHaveProfileCredentials(mslAgent, forcedProfileGuid)) {
            mslAgent.prepareDataRequest(req as MSLRequest)
            dataRequestQueue!!.add(req)
            true
        } else {
            false
        }
    }

    private fun wouldHaveProfileCredentials(
        mslAgent: MSLAgent,
        profileGuid: String?
    ): Boolean {
        // `?.isEmpty() != false` is true for null (null != false) and for "" (true != false), so
        // only a non-empty GUID is checked against the MSL agent.
        return if (profileGuid?.isEmpty() != false) {
            true
        } else {
            mslAgent.isUserKnown(profileGuid)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun getForcedProfileGuid(req: MSLVolleyRequest<*>): String? {
        // Only Apollo MSL requests carry a forced profile header; every other type is treated as
        // having none.
        return if (req is NetflixApolloMslVolleyRequest) {
            try {
                // Any exception from reading the headers, including a ClassCastException when the
                // value is not a String, is turned into null and so counts as having no forced
                // profile.
                req.headers["X-Netflix-Internal-Profile-Guid"] as String?
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    private fun addHttpsRequest(request: HttpsVolleyRequest<*>): Boolean {
        Log.d(TAG, "Adding direct request " + getName(request) + " to queue...")
        val deviceAuthAgent = agentRepository.get(DeviceAuthAgent::class.java)
        val loggingAgent = agentRepository.get(LoggingAgent::class.java)
        val userAgent = agentRepository.get(UserAgent::class.java)
        val highTimeout = dataRequestTimeout
        Log.d(
            TAG, "Setting default timeout value for data request to " +
                highTimeout + " ms"
        )
        // Arguments are initial timeout, 2 retries and backoff multiplier 1.0; with
        // DATA_REQUEST_TIMEOUT_MS at 10,000 the 2500 ms fallback is used only when the timeout is
        // zero or negative.
        val policy: RetryPolicy = DefaultRetryPolicy(
            if (highTimeout > 0) {
                highTimeout
            } else {
                2500
            },
            2, 1.0f
        )
        request.setRetryPolicy(policy)
        request.setDeviceAuthAgent(deviceAuthAgent)
        request.setLoggingAgent(loggingAgent)
        request.setUserAgent(userAgent)
        // The registry is set before the request enters the queue, so it is already in place when
        // the queue picks up the request.
        if (!injectApiEndpointRegistry(request)) {
            return false
        }

        dataRequestQueue!!.add(request)
        return true
    }

    private fun injectApiEndpointRegistry(request: HttpsVolleyRequest<*>): Boolean {
        request.setApiEndpointRegistry(apiEndpointRegistry)
        return true
    }

    /**
     * Passes this agent as the NetflixDataRequestSender, together with the device-auth endpoint
     * registry, into the provider that builds the repository.
     */
    private fun setupGraphQLRepository() = graphQLRepositoryProvider.invoke(apiEndpointRegistry, this)
}
