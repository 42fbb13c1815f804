/*
 * Builds a request queue when the agent starts and routes each data request into it, filling in
 * what the request needs according to its type. onInit must run first: it sets requestQueue and
 * repository, and both enqueue and graphQLRepository fail until they are set. For
 * MSLVolleyRequest, enqueue takes the crypto context, credentials and handlers from the agent
 * registered as AppConfig, used as MslLicenseAgent. While that agent is not ready, the request is
 * held in pendingRequests, which this class shares with the SessionHolder it registers as a
 * listener. HttpsVolleyRequest instead gets a retry policy, provider agents and contextWrapper.
 */
package app.graphql

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.agent.AgentManager
import app.agent.BaseAgent
import app.drm2.DrmProvisioner
import app.drm2.HeaderSource
import app.eventlog.ProfileStore
import app.msl.session.AppConfig
import app.msl.session.MslLicenseAgent
import app.network.HttpStack
import app.platform.ClientPlatformConfig
import app.platform.DispatcherFactory
import app.platform.PlatformConfig
import app.settings.SettingsHolder
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.android.volley.CacheDispatcher
import com.netflix.android.volley.DefaultRetryPolicy
import com.netflix.android.volley.ExecutorDelivery
import com.netflix.android.volley.RequestQueue
import com.netflix.android.volley.toolbox.BasicNetwork
import com.netflix.android.volley.toolbox.ControlledInputStream
import com.netflix.android.volley.toolbox.NoCache
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.volley.HttpsVolleyRequest
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * repositoryFactory is called only once, in onInit, with contextWrapper and this agent;
 * graphQLRepository returns its result.
 */
class GraphQLAgent(
    context: PlatformClientContext,
    agentDependencies: List<String>,
    private val repositoryFactory: (HeaderSource, GraphQLAgent) -> GraphQLRepository,
    platformConfig: ClientPlatformConfig
) : BaseAgent(context, agentDependencies), RequestManager {

    companion object

    private val platformConfig: PlatformConfig = platformConfig

    /**
     * A single HeaderSource used twice: it is passed to repositoryFactory, and it is passed to
     * configure on every HTTPS request.
     */
    @JvmField
    val contextWrapper: HeaderSource = HeaderSource(context)
    private var requestQueue: RequestQueue? = null

    /**
     * A synchronized list, so SessionHolder can read it while enqueue adds to it; enqueue also
     * locks it so that the readiness check and the add happen as one step.
     */
    val pendingRequests: MutableList<MSLVolleyRequest<*>> = Collections.synchronizedList(mutableListOf())

    private var repository: GraphQLRepository? = null

    /**
     * The HTTPS branch of enqueue falls back to 2500 only when this is zero or below, so with
     * 10000 requests get 10000.
     */
    private val timeoutMs: Int = 10000

    override val agentName: String = ""

    /**
     * Registered in onInit on the AppConfig agent, so it hears when that agent becomes ready.
     */
    private val agentListener = SessionHolder(this)


    /**
     * The order matters: throttling globals, then the repository and listener, then the queue, and
     * only at the end the OK status.
     */
    override fun onInit() {
        Log.debug("", "")

        if (!TextUtils.equals("", Build.FINGERPRINT)) {
            Log.debug("", "")
            BasicNetwork.c = true

            // The stored index is resolved to a key, and that key is looked up again to get the
            // entry whose value is used as the bitrate.
            val settingIndex = PreferenceStore.getInt(AppContextHolder.get(), "", 0)

            val entry = SettingsHolder.getEntry(SettingsHolder.getEntry(settingIndex).key)

            val bitrateBps = entry.value

            Log.debug("", "" + bitrateBps)

            // Worked example: a value of 8000000 gives b = 1000000 and c = 25 * 1000000 / 1000 =
            // 25000; a value of -1 leaves c as it was and passes -1 on to b.
            if (bitrateBps != -1L) {
                ControlledInputStream.b = bitrateBps / 8L
                ControlledInputStream.c = 25L * ControlledInputStream.b / TimeUnit.SECONDS.toMillis(1L)
            } else {
                ControlledInputStream.b = -1
            }
        }

        // Created before the listener is registered and before the queue exists, so
        // graphQLRepository works as soon as this line has run.
        repository = repositoryFactory(contextWrapper, this)


        ((getServiceLocator() as AgentManager).findAgent(AppConfig::class.java)!! as BaseAgent).addListener(agentListener)


        Log.debug("", "")

        val parseLevel = NoCache()
        val baseAgent = HttpTransport(AppContextHolder.get(), HttpStack(AppContextHolder.get(), platformConfig))
        val context = (platformConfig as ClientPlatformConfig).context
        // No cache is used, requests go over HttpTransport on top of HttpStack, and responses are
        // delivered on the main looper.
        val queue = RequestQueue(parseLevel, baseAgent, ExecutorDelivery(Handler(Looper.getMainLooper())), DispatcherFactory())

        // Stop any running dispatchers, then start a new cache dispatcher and the network dispatchers.
        val runningCacheDispatcher = queue.j
        // A running cache dispatcher is flagged and interrupted so that two of them never run at
        // the same time.
        if (runningCacheDispatcher != null) {
            runningCacheDispatcher.e = true
            runningCacheDispatcher.interrupt()
        }
        for (dispatcher in queue.i) {
            dispatcher?.a()
        }
        // The new cache dispatcher shares the queue's internal queues with the network dispatchers
        // started below.
        val cacheDispatcher = CacheDispatcher(queue.d, queue.e, queue.f, queue.h)
        queue.j = cacheDispatcher
        cacheDispatcher.start()
        val namePrefix = if (queue.l != null) queue.l else ""
        // Each slot in queue.i gets a new dispatcher from the factory, named prefix plus index:
        // with no prefix, the names are "0", "1" and so on.
        for (index in queue.i.indices) {
            val dispatcher = queue.k.a(queue.e, queue.g, queue.f, queue.h, namePrefix + index)
            queue.i[index] = dispatcher
            dispatcher.start()
        }
        // Assigned only after every dispatcher has started; enqueue dereferences it with !!.
        requestQueue = queue

        Log.debug("", "")
        // Only set once the queue is running.
        updateStatus(StatusConstants.OK)
    }

    /**
     * Returns false for a null request, or for an MSL request whose user id is not a known key.
     * Returns true once the request is queued or held. Throws for any other request type.
     */
    @Synchronized
    override fun enqueue(request: NetflixDataRequest?): Boolean {
        if (request == null) {
            Log.warn("", "")
            return false
        } else if (request is MSLVolleyRequest<*>) {
            val mslVolleyRequest = request as MSLVolleyRequest<*>
            val mslClientProvider = ((getServiceLocator() as AgentManager).findAgent(AppConfig::class.java) as AppConfig?)!!
            synchronized(pendingRequests) {
                if (!(mslClientProvider as BaseAgent).isReady) {
                    Log.warn("", "")
                    pendingRequests.add(mslVolleyRequest)
                    // Saved, not refused: SessionHolder sends it once the MSL agent is ready, and its caller waits for that answer.
                    return true
                }
            }

            Log.debug("", "" + ConnectionStatus.describe(this, mslVolleyRequest) + "")

            var mslControlUserId: String? = null
            // The user id is read from the request's parameters; any exception while reading them
            // clears it, so the key check below is skipped.
            if (mslVolleyRequest is NetflixApolloMslVolleyRequest) {
                try {
                    val mslVolleyRequestHeaders = (mslVolleyRequest as NetflixApolloMslVolleyRequest).requestParameters()
                    mslControlUserId = mslVolleyRequestHeaders.get("") as String?
                } catch (e: Exception) {
                    mslControlUserId = null
                }
            }

            // A missing or empty id skips the check. A non-empty id the license agent has no key
            // for stops the request here, and nothing is queued.
            if (!mslControlUserId.isNullOrEmpty()) {
                if (!(mslClientProvider as MslLicenseAgent).hasKey(mslControlUserId)) {
                    return false
                }
            }

            val licenseAgent = mslClientProvider as MslLicenseAgent

            // If reading mslClient throws, the rest of the setup is skipped, but the request still
            // reaches the queue below.
            run setup@{
                try {
                    mslVolleyRequest.mslCryptoContext = licenseAgent.mslClient
                } catch (th: Throwable) {
                    Log.err("", th, "")
                    return@setup
                }

                val drmProvisioner = licenseAgent.cacheAgent
                mslVolleyRequest.mslStore = (licenseAgent.getServiceLocator() as AgentManager).findAgent(RequestManager::class.java)!! as RequestManager
                mslVolleyRequest.onRequestReady()
                mslVolleyRequest.mslClient = licenseAgent.mediaAgent
                mslVolleyRequest.userAgent = licenseAgent.userAgent
                mslVolleyRequest.errorHandler = licenseAgent
                mslVolleyRequest.context = licenseAgent.context
                mslVolleyRequest.buildHeaders()
                mslVolleyRequest.handler = licenseAgent.handler

                val timeoutMs: Int = ((licenseAgent.getServiceLocator() as AgentManager).findAgent(RequestManager::class.java)!! as GraphQLAgent).timeoutMs
                val headerParamName = ""
                if (mslVolleyRequest is NetflixApolloMslVolleyRequest) {
                    try {
                        val mslVolleyRequestHeaders = mslVolleyRequest.requestParameters()
                        val userIdToken = (mslVolleyRequestHeaders.get("") as String?).also {
                            Log.debug(headerParamName, headerParamName + it)
                        }
                        if (!StringUtils.isEmpty(userIdToken)) {
                            val mslUserCredentialRegistry = licenseAgent.userAgent.getMSLUserCredentialRegistry(userIdToken!!)
                            mslVolleyRequest.mslUserCredentialRegistry = mslUserCredentialRegistry
                            // Only the first five characters at most are written back: "abcdefgh"
                            // becomes "abcde", and "abc" stays "abc".
                            mslVolleyRequestHeaders.put("", userIdToken!!.substring(0, Math.min(userIdToken.length, 5)))
                        }
                    } catch (e: Exception) {
                        Log.warnError("", "")
                    }
                }
                // If no per-user registry was found above, the default registry from userAgent is
                // used.
                if (mslVolleyRequest.mslUserCredentialRegistry == null) {
                    val mslUserCredentialRegistry1 = licenseAgent.userAgent.getMSLUserCredentialRegistry()
                    mslVolleyRequest.mslUserCredentialRegistry = mslUserCredentialRegistry1
                } else {
                    Log.debug(headerParamName, "" + licenseAgent.agentName + "" + mslVolleyRequest.mslUserCredentialRegistry)
                }
            }
            requestQueue!!.a(mslVolleyRequest)
        } else if (request is HttpsVolleyRequest<*>) {
            val webclientRequest = request as HttpsVolleyRequest<*>
            Log.debug("", "" + ConnectionStatus.describe(this, webclientRequest) + "")
            val mslClientProvider = (getServiceLocator() as AgentManager).findAgent(DrmProvisioner::class.java) as DrmProvisioner?
            val serviceProvider = (getServiceLocator() as AgentManager).findAgent(ProfileStore::class.java) as ProfileStore?
            val serviceBrowseProvider = (getServiceLocator() as AgentManager).findAgent(UserAgent::class.java) as UserAgent?
            var timeoutMs = this.timeoutMs
            Log.debug("", "" + timeoutMs + "")
            if (timeoutMs <= 0) {
                timeoutMs = 2500
            }
            // Set before configure and before queueing, so the policy is in place for the first
            // attempt.
            webclientRequest.l = DefaultRetryPolicy(timeoutMs, 1.0f)
            webclientRequest.drmProvisioner = mslClientProvider
            webclientRequest.profileStore = serviceProvider
            webclientRequest.userAgent = serviceBrowseProvider
            webclientRequest.configure(contextWrapper)
            requestQueue!!.a(webclientRequest)
        } else {
            // The message carries the unsupported class's simple name.
            throw IllegalStateException("" + request.javaClass.simpleName)
        }
        return true
    }

    /**
     * Throws until onInit has assigned repository.
     */
    override val graphQLRepository: GraphQLRepository get() {
        return repository ?: throw IllegalStateException("")
    }
}
