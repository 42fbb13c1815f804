package com.netflix.nfgsdk.internal.playeridentity

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.FetchPlayerAutoGenHandlesEnd
import com.netflix.cl.model.event.discrete.game.mobile.FetchPlayerAutoGenHandlesError
import com.netflix.cl.model.event.discrete.game.mobile.SavePlayerHandleEnd
import com.netflix.cl.model.event.discrete.game.mobile.SavePlayerHandleError
import com.netflix.cl.model.event.discrete.game.mobile.ServePlayerAutoGenHandle
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.ProfileFlagsStore
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.session.ProfileContext
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SuggestHandleRequest
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Acts as its own CoroutineScope, so launches in fetchSuggestedHandle run on the IO dispatcher
 * unless another context is passed in.
 */
internal class AutoHandleAgentImpl(
    private val context: Context,
    override val coroutineContext: CoroutineContext =
            Dispatchers.IO + CoroutineName("AutoHandleAgentImpl")
) : CoroutineScope {
    lateinit var userAgent: UserAgent
        private set
    lateinit var request: ProfileContext
    private lateinit var suggestedHandles: SuggestedHandles
    /**
     * Replaced wholesale whenever loadProfileFlags receives a blob with flags; saveTooltipShown
     * writes this entire list back, covering every profile in it.
     */
    private var profileFlags = mutableListOf<NgpStoreApi.ProfileFeatureFlags>()

    /**
     * Must run before any other method. It adds an unshown-tooltip entry for the current profile
     * if none exists, without persisting it, and then reads the stored flags.
     */
    suspend fun initialize(userAgent: UserAgent, request: ProfileContext) {
        this.userAgent = userAgent
        this.request = request
        val profileId = this.userAgent.getCurrentProfileGuid()
        if (profileId != null) {
            setToolTipForProfileId(profileId, false)
        }
        suggestedHandles = SuggestedHandles(context, request)
        loadProfileFlags()
    }

    /**
     * Re-reads stored flags, then returns true when the current profile has no entry or its entry
     * says the tooltip is unshown; an entry with autoHandleToolTipShown = true yields false.
     */
    fun shouldShowTooltip(): Boolean {
        loadProfileFlags()
        val currentFlags =
                profileFlags.firstOrNull { it.profileGuid == userAgent.getCurrentProfileGuid() }
        return currentFlags?.autoHandleToolTipShown == false ||
                currentFlags == null
    }

    /**
     * Does nothing without a current profile. When the store API is unavailable, only the
     * in-memory flag changes and nothing is persisted.
     */
    fun saveTooltipShown() {
        Log.d(TAG_LOG, "suggestHandleTooltipShown:: updating sharedStorage.")
        val profileId = userAgent.getCurrentProfileGuid()
        if (profileId != null) {
            setToolTipForProfileId(profileId, true)
            val property = NetflixPlatformProvider.netflixPlatformProperty
            val api = property?.services()?.ngpStoreApi()
            if (api != null) {
                Log.d(TAG_LOG, "writing profileFlags: " + profileFlags)
                ProfileFlagsStore.writeProfileFlags(
                        api,
                        context,
                        profileFlags
                )
            }
        }
    }

    /**
     * Each call gets a fresh UUID that ties the logged fetch events to this one request.
     */
    suspend fun fetchSuggestedHandle(): SuggestHandleRequest.Result {
        Log.d(TAG_LOG, "fetching autoHandle")
        val requestId = UUID.randomUUID().toString()
        val suggestHandleRequest = SuggestHandleRequest(userAgent, requestId)

        val errHandler = CoroutineExceptionHandler { _, e ->
            Log.e(TAG_LOG, "fetchSuggestedHandle failed: $e")
        }

        // Bridges the launched job back to the caller: the continuation is resumed exactly once,
        // either with the result or with the thrown error.
        return suspendCoroutine { continuation ->
            launch(errHandler) {
                val response = try {
                    suggestHandleRequest.execute().also {
                        Log.d(TAG_LOG, "getSuggestedHandle Response $it")
                        // Logging and storing the suggestion happen inside the try, so a failure
                        // there also reaches the caller as an exception.
                        handleSuggestResult(it, requestId)
                    }
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                    // Rethrowing fails the launched job, so errHandler logs the error too.
                    throw e
                }
                continuation.resume(response)
            }
        }
    }

    /**
     * When the blob carries a flags list, it replaces the cache and an entry for the current
     * profile is ensured. With no store API or a null blob, the cache is left unchanged.
     */
    private fun loadProfileFlags() {
        val property = NetflixPlatformProvider.netflixPlatformProperty
        val api = property?.services()?.ngpStoreApi()
        if (api != null) {
            ProfileFlagsStore.readFeatureFlags(
                    api,
                    object : ProfileFlagsStore.FeatureFlagsCallback {
                        override fun onFeatureFlagsBlob(
                                featureFlagsBlob: NgpStoreApi.FeatureFlagsBlob?
                        ) {
                            Log.d(TAG_LOG, "featureFlagsBlob: $featureFlagsBlob")
                            featureFlagsBlob?.flags?.let {
                                profileFlags = it as MutableList<NgpStoreApi.ProfileFeatureFlags>
                                val profileId = userAgent.getCurrentProfileGuid()
                                if (profileId != null) {
                                    setToolTipForProfileId(profileId, false)
                                }
                            }
                        }
                    }
            )
        }
    }

    /** Logs the outcome of saving the selected handle. */
    fun saveSelectedHandle(
            handle: String,
            result: SetHandleRequest.Result
    ) {
        // A handle counts as fromServer only if it matches a suggestion stored by
        // handleSuggestResult.
        val fromServer = handle in suggestedHandles.toArray()
        if (result.status == SetHandleStatus.Ok) {
            Logger.logEvent(
                    SavePlayerHandleEnd(
                            result.handle?.fullHandle
                                    ?: "gotNull",
                            fromServer,
                            suggestedHandles.toArray(),
                            null,
                            false,
                            0L,
                            result.status.ordinal.toString(),
                            result.status.name,
                            0L,
                            null,
                            request.rootSessionId(),
                            NetflixPlatformProvider.getGameSdkType(),
                            null
                    )
            )
            // Suggestions are discarded only after a successful save; after a failure they remain
            // for the next fromServer check.
            suggestedHandles.clear()
        } else {
            Logger.logEvent(
                    SavePlayerHandleError(
                            fromServer,
                            0L,
                            null,
                            null,
                            ErrorType.identity,
                            null,
                            ErrorDetails(
                                    "${result.alert?.errorCode}", result.status
                                        .name,
                                    false,
                                    "none",
                                    arrayOf<String>()
                            ),
                            request.rootSessionId(),
                            NetflixPlatformProvider.getGameSdkType(),
                            null
                    )
            )
        }
    }

    /**
     * Finds or creates the entry for the profile; a new entry starts with the tooltip unshown and
     * is appended to the cache. shouldPersist only sets the flag to true in memory, and a false
     * value never resets an existing entry.
     */
    private fun setToolTipForProfileId(currentProfileId: String, shouldPersist: Boolean) {
        val profileFlag =
                profileFlags.firstOrNull { it.profileGuid == currentProfileId }
                        ?: NgpStoreApi.ProfileFeatureFlags().also {
                                it.profileGuid = currentProfileId
                                it.autoHandleToolTipShown = false
                                profileFlags.add(it)
                        }
        if (shouldPersist) {
            profileFlag.autoHandleToolTipShown = true
        }
        Log.d(TAG_LOG, "setTooltipForProfile mNgpStoreProfileFlags:" +
                profileFlags
        )
    }

    /**
     * Logs the outcome of a SuggestHandle request and records the returned handle, if any,
     * as a suggestion.
     */
    private fun handleSuggestResult(
            result: SuggestHandleRequest.Result,
            requestId: String
    ) {
        val gameSdkVersion =
            NetflixPlatformProvider.getGameSdkType()
        // Only Ok counts as success; any other status logs a fetch error carrying the status name
        // and the server's description.
        if (result.status == SuggestHandleStatus.Ok) {
            val autoGenHandle = result.handle

            // An Ok result without a handle logs nothing and stores nothing.
            if (autoGenHandle != null) {
                Logger.logEvent(
                    FetchPlayerAutoGenHandlesEnd(
                        arrayOf(autoGenHandle),
                        false,
                        null,
                        false,
                        0L,
                        result.status.ordinal.toString(),
                        result.status.name,
                        0L,
                        requestId,
                        request.rootSessionId(),
                        gameSdkVersion,
                        null
                    )
                )
            }
            autoGenHandle?.let {
                // Storing it here is what lets saveSelectedHandle later mark the chosen handle as
                // fromServer.
                suggestedHandles.store(it)
                Logger.logEvent(ServePlayerAutoGenHandle(it, request.rootSessionId(), gameSdkVersion, null))
            }
        } else {
            Logger.logEvent(
                FetchPlayerAutoGenHandlesError(
                    0L,
                    null,
                    null,
                    ErrorType.identity,
                    requestId,
                    ErrorDetails(
                            result.status.name, result.errorDescription,
                            false,
                            "none",
                            arrayOf<String>()
                    ),
                    request.rootSessionId(),
                    gameSdkVersion,
                    null
                )
            )
        }
    }

    companion object {
        private const val TAG_LOG = "nf_identity_autoHandle"
    }
}
