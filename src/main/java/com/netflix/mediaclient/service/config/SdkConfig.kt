package com.netflix.mediaclient.service.config

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import app.agent.AgentManager
import app.agent.BaseAgent
import app.graphql.RequestManager
import com.netflix.games.internal.GameAvailability
import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector as GameInfoQuery
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSdkConfigParams
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAndroidSignupAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSdkConfigParams
import com.netflix.nfgsdk.internal.graphql.data.type.NgpFeatureNamespace
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import com.netflix.nfgsdk.internal.qoe.api.QoeSettings

/**
 * The SDK config agent: fetches the config for this device and the game info at start, again after a login or a
 * profile change and when the app comes to the foreground, stores it (ConfigStore, the
 * "ngpSdkConfig" preference) and answers the flags from the stored config over the defaults.
 */
class SdkConfig(
    clientContext: PlatformClientContext,
    dependencies: List<String>,
) : BaseAgent(clientContext, dependencies), SdkConfigAgent {

    override val agentName: String = "SdkConfig"

    internal val configCache = ConfigStore(context)

    /** Each stored config, as it is stored. */
    internal val configFlow = MutableSharedFlow<NgpSdkConfigQuery.NgpSdkConfig>(replay = 1)

    /** The source of the fetch in progress; it decides which fields the cached config takes. */
    private var prefetch: LifecycleEvent = LifecycleEvent.Init

    /** Set once the first load has run, fetched or not: the stored or default config serves. */
    internal var initState = false
        private set

    internal val userAgent: UserAgent
        get() = getServiceLocator().findAgent(UserAgent::class.java) as UserAgent

    override fun onInit() {
        launch { initConfig() }
    }

    private var gameTrialStatus = NGP_GameTrialStatus.NONE

    private var releaseStatus: ErrorDetails? = null

    private var gameAvailability: GameAvailability? = null

    internal suspend fun loadAndStore(source: LifecycleEvent) {
        fetchSdkConfig(source)
        fetchGameAvailability()
        if (source == LifecycleEvent.Init) initState = true
    }

    internal fun setGameTrialStatus(status: NGP_GameTrialStatus) {
        gameTrialStatus = status
    }

    internal fun setErrorDetails(status: ErrorDetails) {
        releaseStatus = status
    }

    internal fun setGameAvailability(availability: GameAvailability?) {
        gameAvailability = availability
    }

    internal fun getGameInfo(): GameInfoQuery.Game? = gameAvailability?.game

    override fun getGameTrialStatus(): NGP_GameTrialStatus = gameTrialStatus

    override fun getCurrentGame(): GameInfoQuery.Game? = getGameInfo()

    override fun hasPlayedGame(): Boolean = getGameInfo()?.hasBeenPlayed ?: true

    override fun isRegisteredGuestModeEnabled(): Boolean = isGuestModeAllowed()

    override fun isSignUpEnabled(): Boolean =
        getCopyLinkBehavior().let { it == NGPAndroidSignupAction.WEBVIEW || it == NGPAndroidSignupAction.COPY }

    internal fun observeUserAgent(userAgent: UserAgent) {
        userAgent.addListener(SocialFlagsSetup(this))
    }

    internal fun toStatus(loaded: Boolean): Status = if (loaded) StatusConstants.OK else StatusConstants.INTERNAL_ERROR

    internal fun publishStatus(status: Status) = updateStatus(status)

    /** The request goes through the platform's GraphQL agent, so that agent must be ready first. */
    internal suspend fun awaitPrerequisites() {
        val requests = (getServiceLocator() as AgentManager).findAgent(RequestManager::class.java)
            ?: throw IllegalStateException("No GraphQL agent")
        if (requests.isReady) return
        suspendCancellableCoroutine { cont ->
            requests.addListener(object : AgentReadyListener<Agent> {
                override fun onReady(agent: Agent) = cont.resume(Unit)
                override fun onFailed() = cont.resume(Unit)
            })
        }
    }

    /** The device the config is asked for. */
    internal fun getConfigSource(): NGPSdkConfigParams {
        val memory = ActivityManager.MemoryInfo().also {
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(it)
        }
        return NGPSdkConfigParams(
            Optional.present(
                NGPAndroidSdkConfigParams(
                    memoryInMB = Optional.present((memory.totalMem / (1024 * 1024)).toInt()),
                    manufacturer = Optional.present(Build.MANUFACTURER.trim()),
                    modelName = Optional.present(Build.MODEL.trim()),
                    osApi = Optional.present(Build.VERSION.SDK_INT),
                    chipset = Optional.present(Build.BOARD),
                    chipsetHardware = Optional.present(Build.HARDWARE),
                ),
            ),
        )
    }

    internal fun setPrefetch(source: LifecycleEvent) {
        prefetch = source
    }

    /**
     * The stored config has changed: a foreground refresh takes only the fields that may change
     * while the game runs, any other fetch most of them.
     */
    internal fun clearConfigState() {
        configCache.getConfig()
        if (prefetch == LifecycleEvent.Foreground) configCache.updateCompositeMetrics() else configCache.updateMetrics()
    }

    override suspend fun refreshConfig(source: LifecycleEvent) = loadAndStore(source)

    override fun getConfigFlow(): Flow<NgpSdkConfigQuery.NgpSdkConfig> = configFlow

    private val config: NgpSdkConfigQuery.NgpSdkConfig
        get() = configCache.getConfig()

    private fun isEntitled(namespace: NgpFeatureNamespace): Boolean = config.isEntitled(namespace)

    /** Fetches or reads back the current profile's experimentation config (PlayerConfigLookup). */
    internal val playerConfigFetcher by lazy { ExperimentPlayerConfigCache(context, graphQLRepository) }

    override suspend fun fetchGameConfiguration(customContext: Map<String, String>) = fetchPlayerConfig(customContext)

    override fun isValid(): QoeSettings? = config.appQoeConfig?.let(::QoeSettings)

    override fun isGuestModeAllowed() = isEntitled(NgpFeatureNamespace.GUEST)

    override fun isKidsProfileEnabled() = isEntitled(NgpFeatureNamespace.KIDS_PROFILE)

    override fun isClcsLoginEnabled() = isEntitled(NgpFeatureNamespace.CLCS_LOGIN)

    override fun shouldDisableSso() = config.androidSdkConfig?.isSsoDisabled == true

    override fun shouldEnablePlayerAttribution() = config.isPlayerAttributionEnabled == true

    override fun supportsLegacyGamerProfileId() = config.isLegacyGamerProfileIdSupported == true

    override fun supportsLegacyGamerAccessToken() = config.isLegacyGamerAccessTokenSupported == true

    /** The config carries no player-id setting: crash reports carry no player id. */
    override fun shouldUsePlayerId() = false

    override fun shouldUseRawPlayerId() = false

    override val ssoRevokedAppPackages: Collection<String>
        get() = config.androidSdkConfig?.ssoRevokedAppPackages?.filterNotNull().orEmpty()

    override val postLoginDestination: CompositeMetrics
        get() = when (config.ngpPostLoginNavigation) {
            NGPPostLoginNavigation.PROFILE_GATE -> CompositeMetrics.PROFILE_GATE
            NGPPostLoginNavigation.DISCOVERY_HOME -> CompositeMetrics.DISCOVERY_HOME
            else -> CompositeMetrics.NONE
        }

    override fun getCopyLinkBehavior(): NGPAndroidSignupAction =
        config.androidSdkConfig?.signupCopyAction ?: NGPAndroidSignupAction.UNKNOWN__

    override val playerGateConfig: PlayerGateConfig
        get() = config.ngpPlayerGateConfig.let { gate ->
            PlayerGateConfig(
                gate?.gateLocations.orEmpty().mapNotNull { PlayerGateLocation.fromJsonRequest(it) },
                gate?.maximumGateFailures ?: 0,
                PlayerAgeGate(gate?.playerAgeGate),
            )
        }
}

/** Whether the config entitles the game to the feature [namespace]. */
internal fun NgpSdkConfigQuery.NgpSdkConfig.isEntitled(namespace: NgpFeatureNamespace): Boolean =
    ngpFeatureEntitlements?.entitlements?.any { it.namespace == namespace && it.enabled == true } == true
