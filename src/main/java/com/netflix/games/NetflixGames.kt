/*
 * Gives game code one shared entry object whose properties hand out the SDK's APIs. getInstance
 * lazily creates the single instance from the Application held by ApplicationHolder, so
 * ApplicationHolder.initialize must run first. It then calls init, which initializes the
 * DependencyGraph. Every API property forwards to a provide method on that graph on each read and
 * does not cache the result.
 */
package com.netflix.games

import android.content.Context
import com.netflix.android.api.msg.NetflixMessaging
import com.netflix.games.connectivity.ConnectivityService
import com.netflix.games.development.environment.EnvironmentApi
import com.netflix.games.gameconfiguration.GameConfigurationApi
import com.netflix.games.internal.DependencyGraph
import com.netflix.games.messaging.deeplinks.DeepLinksApi
import com.netflix.games.messaging.notifications.NotificationsApi
import com.netflix.games.performance.crashreporting.CrashReportingApi
import com.netflix.games.performance.playersupport.PlayerSupportApi
import com.netflix.games.performance.telemetry.TelemetryApi
import com.netflix.games.player.access.AccessApi
import com.netflix.games.player.profiles.ProfilesApi
import com.netflix.games.progression.achievements.AchievementsApi
import com.netflix.games.progression.leaderboards.LeaderboardsApi
import com.netflix.games.progression.stats.StatsApi
import com.netflix.games.sharing.SharingApi
import com.netflix.games.social.SocialApi
import com.netflix.games.storage.blobs.BlobStoreApi

/**
 * The constructor is private, so instances come only from the companion's getInstance methods.
 */
class NetflixGames private constructor(context: Context) {
    /**
     * This graph is built from the Application passed in by getInstanceInternal, and all API
     * access goes through it.
     */
    private val dependencyGraph = DependencyGraph(context)

    fun init() {
        dependencyGraph.initialize()
    }

    /**
     * Each read calls the graph again, and this property keeps no reference of its own.
     */
    val accessApi: AccessApi
        get() = dependencyGraph.provideAccessApi()

    val achievementApi: AchievementsApi
        get() = dependencyGraph.provideAchievementsApi()

    val blobStoreApi: BlobStoreApi
        get() = dependencyGraph.provideBlobStoreApi()

    val connectivityService: ConnectivityService
        get() = dependencyGraph.provideConnectivityService()

    val crashReportingApi: CrashReportingApi
        get() = dependencyGraph.provideCrashReportingApi()

    val deepLinksApi: DeepLinksApi
        get() = dependencyGraph.provideDeepLinksApi()

    val environmentApi: EnvironmentApi
        get() = dependencyGraph.provideEnvironmentApi()

    val gameConfigurationApi: GameConfigurationApi
        get() = dependencyGraph.provideGameConfigurationApi()

    val leaderboardsApi: LeaderboardsApi
        get() = dependencyGraph.provideLeaderboardsApi()

    val notificationsApi: NotificationsApi
        get() = dependencyGraph.provideNotificationsApi()

    /** The older messaging interface, which the Unity plug-in's token, events and deep links go through. */
    internal val messaging: NetflixMessaging
        get() = dependencyGraph.provideNetflixMessaging()

    val playerSupportApi: PlayerSupportApi
        get() = dependencyGraph.providePlayerSupportApi()

    val profilesApi: ProfilesApi
        get() = dependencyGraph.provideProfilesApi()

    val sharingApi: SharingApi
        get() = dependencyGraph.provideSharingApi()

    val socialApi: SocialApi
        get() = dependencyGraph.provideSocialApi()

    val statsApi: StatsApi
        get() = dependencyGraph.provideStatsApi()

    val telemetryApi: TelemetryApi
        get() = dependencyGraph.provideTelemetryApi()

    companion object {
        const val SDK_VERSION = "1.11.0+4.ba7ef4ba"

        // Marked volatile so that a thread reading it outside the lock sees a fully published
        // instance.
        @Volatile
        private var instance: NetflixGames? = null

        @JvmName("getInstance")
        @JvmStatic
        @Synchronized
        fun getInstance(): NetflixGames = getInstanceInternal().also {
            // init runs on every getInstance call, not only when the instance is first created.
            // getInstanceInternal returns the instance without calling init.
            it.init()
        }

        @JvmStatic
        @Synchronized
        internal fun getInstanceInternal(): NetflixGames {
            // The fast path skips the lock once the instance exists. The second null check inside
            // the lock stops two callers from each constructing an instance.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        // This throws UninitializedPropertyAccessException if
                        // ApplicationHolder.initialize has not been called, and instance then
                        // stays null.
                        instance = NetflixGames(ApplicationHolder.requireApplication())
                    }
                    return instance!!
                }
            }
            return instance!!
        }
    }
}
