package com.netflix.games.internal

import com.netflix.games.progression.achievements.uiInfra.provider.AchievementsRepoProvider
import com.netflix.games.progression.achievements.uiInfra.provider.CachedAchievementsRepo
import android.content.Context
import app.graphql.RequestManager
import com.netflix.android.api.msg.NetflixMessaging
import com.netflix.games.base.ClientContext
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.connectivity.ConnectivityService
import com.netflix.games.development.environment.EnvironmentApi
import com.netflix.games.development.environment.EnvironmentApiFactory
import com.netflix.games.gameconfiguration.GameConfigurationApi
import com.netflix.games.gameconfiguration.GameConfigurationFactory
import com.netflix.games.state.SdkState
import com.netflix.games.impl.leaderboards.LeaderboardRemoteSource
import com.netflix.games.messaging.deeplinks.DeepLinksApi
import com.netflix.games.messaging.internal.DeepLinksClientImpl
import com.netflix.games.messaging.internal.DeepLinksRepository
import com.netflix.games.messaging.impl.NotificationsClientImpl
import com.netflix.games.messaging.impl.create
import com.netflix.games.messaging.notifications.NotificationsApi
import com.netflix.games.performance.crashreporting.CrashReportingApi
import com.netflix.games.performance.crashreporting.CrashReportingFactory
import com.netflix.games.performance.playersupport.PlayerSupportApi
import com.netflix.games.performance.playersupport.PlayerSupportFactory
import com.netflix.games.performance.telemetry.TelemetryApi
import com.netflix.games.performance.telemetry.TelemetryFactory
import com.netflix.games.config.TelemetryConfig
import com.netflix.games.config.TelemetryState
import com.netflix.games.metrics.SdkMetrics
import com.netflix.games.player.access.AccessApi
import com.netflix.games.player.access.AccessClientImpl
import com.netflix.games.player.access.AccessServiceImpl
import com.netflix.games.player.profiles.CompositeMetricsFactory
import com.netflix.games.player.profiles.ProfilesApi
import com.netflix.games.data.GamesDataStore
import com.netflix.mediaclient.service.ProfileCacheAgent
import com.netflix.games.GamesLogger
import com.netflix.games.progression.achievements.AchievementsApi
import com.netflix.games.progression.achievements.AchievementsClient
import com.netflix.games.progression.achievements.MetricRequest
import com.netflix.games.progression.achievements.db.AchievementLocalStore
import com.netflix.games.progression.achievements.remote.AchievementsRemoteSource
import com.netflix.games.progression.leaderboards.LeaderboardsApi
import com.netflix.games.progression.leaderboards.LeaderboardsApiFactory
import com.netflix.games.progression.stats.StatsApi
import com.netflix.games.progression.stats.StatsFactory
import com.netflix.games.sharing.SharingApi
import com.netflix.games.sharing.SharingApiFactory
import com.netflix.games.social.SocialApi
import com.netflix.games.social.SocialApiImpl
import com.netflix.games.social.SocialServiceImpl
import com.netflix.games.status.DefaultConnectivityInfo
import com.netflix.games.storage.blobs.BlobStoreApi
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.cloudsave.BlobStoreClientImpl
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveEventReporter
import com.netflix.nfgsdk.internal.i.NetflixMessagingImpl
import com.netflix.nfgsdk.internal.session.GamePlaySession
import com.netflix.nfgsdk.internal.session.SessionInfo
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.LaunchFlags
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/**
 * Builds the SDK's API clients for NetflixGames over the application context it is given: each
 * one once, on its first lookup, by its part's own factory.
 */
internal class DependencyGraph(context: Context) {
    private val appContext: Context = context.applicationContext

    @Volatile
    var isInitialized = false
        private set

    /** NetflixGames.getInstance calls this on every lookup; the work is done once. */
    @Synchronized
    fun initialize() {
        if (isInitialized) return
        com.netflix.mediaclient.Log.d(TAG, "initialize(${appContext.packageName})")
        isInitialized = true
    }

    private val connectivityService: ConnectivityService by lazy { DefaultConnectivityInfo(appContext) }

    fun provideConnectivityService(): ConnectivityService = connectivityService

    private val clientContext = object : ClientContext {
        override val context: Context = appContext
    }

    /** The one platform the clients run over (SdkBootstrap creates it); null before the start. */
    private fun platform(): NetflixPlatform? = NetflixPlatformProvider.getNetflixPlatform()

    private fun userAgent(): UserAgent? = platform()?.services()?.getService(UserAgent::class.java)

    /** The signed-in user's GraphQL repository, read on each request; null until the GraphQL agent has made it (its getter throws). */
    private fun graphQLRepository(): GraphQLRepository? = platform()?.services()?.getService(RequestManager::class.java)?.let {
        try { it.graphQLRepository } catch (e: IllegalStateException) { null }
    }

    /** The SDK's UI (GameAppContext's). */
    private fun sdkUi(): SdkUiApi? = GameAppContext.getInstance(appContext).ui

    private val leaderboardsApi: LeaderboardsApi by lazy {
        LeaderboardsApiFactory.create(LeaderboardRemoteSource({ graphQLRepository() }), clientContext)
    }

    fun provideLeaderboardsApi(): LeaderboardsApi = leaderboardsApi

    // The parts below join here as their implementations and factories come into the build.
    // The one access service (the entitlement gate) over the started platform and its user agent.
    private val accessApi: AccessApi by lazy {
        val platform = platform() ?: throw IllegalStateException("AccessApi: the platform is not started")
        val userAgent = userAgent() ?: throw IllegalStateException("AccessApi: the platform has no user agent")
        AccessClientImpl.create(
            AccessServiceImpl(platform, GameAppContext.getInstance(appContext), userAgent, LaunchFlags(), DefaultClLogger(), SdkMetrics()),
        )
    }

    fun provideAccessApi(): AccessApi = accessApi

    // The achievements screens read the same store through AchievementsRepoProvider; their lists
    // refresh it through the client's source.
    private val achievementsApi: AchievementsApi by lazy {
        val store = AchievementLocalStore.of(appContext)
        val profileId = { userAgent()?.getCurrentProfileGuid() }
        val source = MetricRequest(
            store,
            AchievementsRemoteSource(),
            profileId,
            { graphQLRepository() },
            DefaultConnectivityInfo(appContext),
            { sdkUi() },
        )
        AchievementsRepoProvider.install(CachedAchievementsRepo(store, profileId) { source.fetchAchievements() })
        // As the first commit's achievements agent does: the unlock toasts over the game's activities,
        // and the unlocks made offline sent when the network comes back.
        sdkUi()?.startAchievementNotifications()
        source.syncWhenNetworkReturns(appContext)
        AchievementsClient(source, GamesLogger())
    }

    fun provideAchievementsApi(): AchievementsApi = achievementsApi

    private val blobStoreApi: BlobStoreApi by lazy {
        val platform = platform() ?: throw IllegalStateException("BlobStoreApi: the platform is not started")
        BlobStoreClientImpl(
            CloudSaveEventReporter(DefaultClLogger(), platform.services()?.getService(GamePlaySession::class.java)),
            GameAppContext.getInstance(appContext),
            platform,
            DefaultConnectivityInfo(appContext),
        )
    }

    fun provideBlobStoreApi(): BlobStoreApi = blobStoreApi

    // Crash reporting reads its settings from the platform's config agent, so it waits for one.
    private val crashReportingApi: CrashReportingApi by lazy {
        val config = platform()?.services()?.getService(SdkConfigAgent::class.java)
            ?: throw IllegalStateException("CrashReportingApi: the platform is not started")
        CrashReportingFactory.create(DefaultClLogger(), config, config.clientContext)
    }

    fun provideCrashReportingApi(): CrashReportingApi = crashReportingApi

    private val deepLinksApi: DeepLinksApi by lazy {
        // A link asked for while the platform starts waits for the user agent (null: the platform failed).
        DeepLinksClientImpl(DeepLinksRepository({ NetflixPlatformProvider.waitForAgent(UserAgent::class.java) }, { graphQLRepository() }), GamesLogger())
    }

    fun provideDeepLinksApi(): DeepLinksApi = deepLinksApi

    // The factory's service listens on the user agent, so it is built once, when there is one.
    private val environmentApi: EnvironmentApi by lazy {
        EnvironmentApiFactory.create(userAgent() ?: throw IllegalStateException("EnvironmentApi: the platform is not started"))
    }

    fun provideEnvironmentApi(): EnvironmentApi = environmentApi

    // The experimentation config through the platform's config agent; its events say whether the platform runs.
    private val gameConfigurationApi: GameConfigurationApi by lazy {
        val config = platform()?.services()?.getService(SdkConfigAgent::class.java)
            ?: throw IllegalStateException("GameConfigurationApi: the platform is not started")
        GameConfigurationFactory.create(config, SdkState { platform()?.isReady() != true }, GamesLogger())
    }

    fun provideGameConfigurationApi(): GameConfigurationApi = gameConfigurationApi

    private val notificationsApi: NotificationsApi by lazy {
        NotificationsClientImpl.create(appContext, { graphQLRepository() }, DefaultClLogger(), platform = platform())
    }

    fun provideNotificationsApi(): NotificationsApi = notificationsApi

    // The older messaging interface over the platform and the notifications client; the start
    // creates it, so the stored token is sent again once the user agent is ready.
    private val netflixMessaging: NetflixMessaging by lazy {
        val platform = platform() ?: throw IllegalStateException("NetflixMessaging: the platform is not started")
        NetflixMessagingImpl(platform, appContext, notificationsApi)
    }

    fun provideNetflixMessaging(): NetflixMessaging = netflixMessaging

    private val playerSupportApi: PlayerSupportApi by lazy {
        PlayerSupportFactory.create(platform() ?: throw IllegalStateException("PlayerSupportApi: the platform is not started"))
    }

    fun providePlayerSupportApi(): PlayerSupportApi = playerSupportApi

    // The profiles of the started platform's user agent, with the legacy ids its config allows.
    private val profilesApi: ProfilesApi by lazy {
        val platform = platform() ?: throw IllegalStateException("ProfilesApi: the platform is not started")
        val userAgent = userAgent() ?: throw IllegalStateException("ProfilesApi: the platform has no user agent")
        val config = platform.services()?.getService(SdkConfigAgent::class.java)
            ?: throw IllegalStateException("ProfilesApi: the platform has no config agent")
        CompositeMetricsFactory.create(platform, userAgent, ProfileCacheAgent(), config, DefaultClLogger(), GamesDataStore())
    }

    fun provideProfilesApi(): ProfilesApi = profilesApi

    private val sharingApi: SharingApi by lazy {
        SharingApiFactory.create(userAgent() ?: throw IllegalStateException("SharingApi: the platform is not started"), GamesLogger())
    }

    fun provideSharingApi(): SharingApi = sharingApi

    // The platform's social service, so that the game's handlers hear the real-time changes too.
    private val socialApi: SocialApi by lazy {
        SocialApiImpl(
            (platform()?.services()?.getAgent("GameFeaturesAgent") as? GameFeaturesAgent)?.socialService ?: SocialServiceImpl(
                { userAgent()?.currentPlayerId },
                { graphQLRepository() },
                { sdkUi() },
            ),
            GamesLogger(),
        )
    }

    fun provideSocialApi(): SocialApi = socialApi

    // Stat events carry the session agent's session id.
    private val statsApi: StatsApi by lazy {
        val platform = platform() ?: throw IllegalStateException("StatsApi: the platform is not started")
        val session = platform.services()?.getService(SessionInfo::class.java)
            ?: throw IllegalStateException("StatsApi: the platform has no session agent")
        StatsFactory.create(session, appContext, platform)
    }

    fun provideStatsApi(): StatsApi = statsApi

    // Events go to client logging stamped with the session agent's session id; attribution is the
    // config agent's answer. The tree holds no consent setting, so that gate is on; telemetry is on
    // while the platform is ready.
    private val telemetryApi: TelemetryApi by lazy {
        val platform = platform() ?: throw IllegalStateException("TelemetryApi: the platform is not started")
        val session = platform.services()?.getService(SessionInfo::class.java)
            ?: throw IllegalStateException("TelemetryApi: the platform has no session agent")
        val config = platform.services()?.getService(SdkConfigAgent::class.java)
            ?: throw IllegalStateException("TelemetryApi: the platform has no config agent")
        TelemetryFactory.createTelemetry(
            GamesLogger(), DefaultClLogger(), GameAppContext.getInstance(appContext), platform, session, config,
            TelemetryConfig { true }, TelemetryState { platform()?.isReady() == true },
        )
    }

    fun provideTelemetryApi(): TelemetryApi = telemetryApi

    private companion object {
        const val TAG = "nf_DependencyGraph"
    }
}
