/*
 * Serves the achievement UI API by building repository and flow objects over one shared database,
 * stats source and data source, and keeps that data current. doInit must run first: it stores the
 * user agent, points stats at the agent's GraphQL repository, and either syncs at once when a
 * profile is active or waits for a login. Each sync through refreshAndEnable updates the model's
 * presence flag. The first time entries exist, it also starts achievement notifications, either
 * now or when an activity appears, and registers a user status listener and a network callback
 * that sync again when a validated connection returns. The listeners, flags and last update time
 * are mutable fields shared between coroutines in this scope and system callbacks.
 */
package com.netflix.games.progression.achievements

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.netflix.games.NetflixGames
import com.netflix.games.common.MetricsReporter
import com.netflix.games.internal.Clock
import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.repository.AchievementFlows
import com.netflix.games.progression.achievements.repository.AchievementRepository
import com.netflix.games.progression.achievements.repository.AchievementSync
import com.netflix.games.progression.achievements.source.AchievementDataSource
import com.netflix.games.progression.achievements.stats.AchievementStats
import com.netflix.games.progression.achievements.stats.AchievementStatsImpl
import com.netflix.games.progression.achievements.uiInfra.api.AchievementQuery
import com.netflix.games.progression.achievements.uiInfra.api.AchievementUiApi
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementsModel
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.ActivityTracker
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.service.user.UserStatusListenerAdapter
import com.netflix.nfgsdk.internal.sdknotification.SdkNotificationState
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Implementation of the achievement uiApi.
 * See [AchievementUiApi] for details on API calls.
 */
internal class AchievementUiAgentImpl(
    private val context: Context,
    private val metrics: MetricsReporter,
    private val dataSource: AchievementDataSource = AchievementDataSource(),
    override val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineName("AchievementUiAgentImpl")
) : AchievementUiApi, CoroutineScope {

    val database: AchievementDatabase = AchievementDatabase(context)
    /**
     * Stats reads from the same dataSource that the repositories and sync receive, so both see one
     * source.
     */
    val stats: AchievementStats = AchievementStatsImpl(dataSource)

    /**
     * Null until doInit runs; the factories below pass it on as is, so calls made before doInit
     * see no agent or profile.
     */
    private var userAgent: UserAgent? = null
    private var userStatusListener: UserStatusListener? = null
    /**
     * Set once a sync finds entries; from then on refreshAndEnable returns before the setup below
     * it, so that setup runs at most once per instance.
     */
    private var notificationServiceStarted = false
    private var activityListener: ActivityTracker.ActivityListener? = null
    private var networkListener: ConnectivityManager.NetworkCallback? = null
    /**
     * Tracks whether the last capability change was validated, so a refresh fires only on the
     * change into validated, not on each repeated capability update.
     */
    private var networkValidated = false
    private var lastUpdateTime: Long = Clock.nowMillis()
    /**
     * Network refresh throttle. Example: with the last refresh at 0 ms, a validation at 15,000 ms
     * is skipped unless a sync is pending, while one at 25,000 ms refreshes.
     */
    private val minRefreshIntervalMs = 20_000
    val achievementsModel = AchievementsModel()

    fun doInit(agent: UserAgent) {
        userAgent = agent
        stats.setRepository(agent.graphQLRepository)
        if (agent.isUserLoggedIn && agent.currentProfileGuid != null) {
            // The sync runs in this scope's context, IO by default, so doInit returns before it
            // ends and the log below may still report no achievements.
            launch { refreshAndEnable(agent) }
        } else {
            // With no logged-in profile, the first sync waits for the onLogin callback.
            registerUserStatusListener(agent)
        }
        Log.d(TAG, "doInit done, areAchievementsPresent: ${achievementsModel.hasAchievements()}")
    }

    override suspend fun deleteStats(profileGuids: List<String>) {
        // The stat entries of every given profile are collected and removed from the database.
        val toDelete = profileGuids.flatMap { guid -> database.deleteStatsFor(guid) }
        // No matching entries, including an empty guid list, skips the delete call.
        if (toDelete.isNotEmpty()) database.deleteStats(toDelete)
    }

    /**
     * A new repository is built on each call from the current userAgent, so earlier calls keep the
     * agent they were given.
     */
    override fun achievements(): Flow<List<AchievementEntry>> =
        AchievementRepository(userAgent, database, stats, dataSource, metrics)
            .achievements()

    override suspend fun fetchAchievements(): List<AchievementEntry> =
        AchievementRepository(userAgent, database, stats, dataSource, metrics)
            .fetchAchievements()

    /**
     * Query and count flows are scoped to the profile GUID at call time, which is null when no
     * agent or profile is set.
     */
    override fun achievements(query: AchievementQuery): Flow<List<AchievementEntry>> =
        AchievementFlows(database, stats, userAgent?.currentProfileGuid, metrics)
            .achievements(query)

    override fun achievementCount(): Flow<AchievementCount> =
        AchievementFlows(database, stats, userAgent?.currentProfileGuid, metrics)
            .achievementCount()

    private suspend fun refreshAndEnable(agent: UserAgent) {
        // Cached entries mark presence before the sync, so the model reports achievements while
        // the network sync is still running.
        if (database.hasEntries()) achievementsModel.markAchievementsPresent()

        Log.d(
            TAG,
            "refreshAndCheckToEnable: trySendEventsInBackground  profile: ${agent.currentProfileGuid} "
        )

        AchievementSync.runSync(
            agent.currentProfileGuid,
            database,
            stats,
            dataSource,
            AchievementSession.sessionId(),
            metrics
        )

        // Presence is recomputed after the sync, so it can also turn false if the database ends up
        // empty.
        val achievementsPresent = database.hasEntries()
        achievementsModel.setAchievementsPresent(achievementsPresent)
        // Without entries nothing more is set up, so a later login, profile change or network sync
        // can try again.
        if (!achievementsPresent || notificationServiceStarted) return
        notificationServiceStarted = true

        // Notifications start here only when SdkNotificationState is not active; if the platform
        // has no activity tracker, none are started.
        if (!SdkNotificationState.isActive()) {
            val activity = NetflixPlatformProvider.netflixPlatformProperty?.services()?.activityTracker()
            if (activity != null) {
                Log.d(TAG, "setupUiNotificationService: activity: ${activity.currentActivity()}")
                if (activity.currentActivity() != null) {
                    userAgent?.clientContext?.sdkUiApi()?.startAchievementNotifications()
                } else {
                    // No activity yet: start notifications once one becomes available
                    Log.d(TAG, "setupNotificationWithActivityListener")
                    // Kept in a field so setupActivityListener can remove this same instance
                    // later.
                    activityListener = ActivityTracker.ActivityListener { setupActivityListener(it) }
                    activity.addActivityListener(activityListener)
                }
            }
        }
        // Registered here too because doInit registers it only when no profile is logged in; the
        // null check inside turns a second call into a no-op.
        registerUserStatusListener(agent)
        NetflixGames.getInstance().achievementApi

        if (networkListener == null) {
            Log.d(TAG, "setupNetworkListener loggedIn: ${agent.isUserLoggedIn}, areAchievementsPresent: ${achievementsModel.hasAchievements()}")
            // Reset so the throttle measures from this setup, not from construction.
            lastUpdateTime = Clock.nowMillis()
            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(
                    network: Network,
                    capabilities: NetworkCapabilities
                ) {
                    // Losing validation clears the flag so the next validation counts as a new
                    // change.
                    if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        networkValidated = false
                        return
                    }
                    if (networkValidated) return
                    networkValidated = true
                    Log.d(TAG, "network-metric: AchievementUiAgent onCapabilitiesChanged validated")

                    val now = Clock.nowMillis()
                    val sinceLast = now - lastUpdateTime
                    // A refresh needs an active profile and either a pending sync or more than
                    // minRefreshIntervalMs since the last one.
                    if (agent.currentProfileGuid != null && (achievementsModel.isSyncPending() || sinceLast > minRefreshIntervalMs)) {
                        launch {
                            Log.d(TAG, "network-metric: AchievementUiAgent dispatched elapsed=$sinceLast")
                            refreshAndEnable(agent)
                        }
                        // Updated right after the launch, before the sync ends, so bursts of
                        // validations within the interval are throttled.
                        lastUpdateTime = now
                    }
                }

                override fun onLost(network: Network) {
                    networkValidated = false
                }
            }
            networkListener = networkCallback
            // Only networks with internet capability over Wi-Fi or cellular trigger the callback.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
            val cm = context.getSystemService(ConnectivityManager::class.java)
            cm.registerNetworkCallback(request, networkCallback)
        }
        Log.d(TAG, "toEnable done, areAchievementsPresent: ${achievementsModel.hasAchievements()}")
    }

    private fun registerUserStatusListener(agent: UserAgent) {
        // Keeps one listener per instance, since both doInit and refreshAndEnable call this.
        if (userStatusListener == null) {
            Log.d(TAG, "registerForUserStateChanges loggedIn?:${agent.isUserLoggedIn}")
            val listener = object : UserStatusListenerAdapter() {
                override fun onLogin() {
                    Log.d(TAG, "onLogin - initAfterProfileSelection userStatusListener")
                    launch {
                        // Stats of profiles no longer on the account are removed before the new
                        // account is synced.
                        cleanupOldAccount(agent)
                        refreshAndEnable(agent)
                    }
                }

                override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
                    Log.d(TAG, "onLogout userStatusListener ")
                }

                override fun onProfileChange(success: Boolean) {
                    // Failed profile changes are ignored.
                    success.takeIf { it }?.let {
                        Log.d(TAG, "onProfileChange userStatusListener ")
                        // Syncs only when the model asks for it; otherwise the cached data stays
                        // as it is.
                        if (achievementsModel.shouldSync()) {
                            launch { refreshAndEnable(agent) }
                        } else {
                            Log.d(TAG, "skipping refresh onProfileChange, ${achievementsModel.hasAchievements()}")
                        }
                    }
                }
            }
            agent.addListener(listener)
            userStatusListener = listener
        } else {
            Log.d(TAG, "userAgent state listener already registered, ignore.")
        }
    }

    /** Removes stored stats that belong to profiles no longer present on the account. */
    private suspend fun cleanupOldAccount(agent: UserAgent) {
        Log.d(TAG, "cleanupAchievementsFromOldAccount")
        // With no profile list nothing is deleted, since every cached GUID would otherwise look
        // stale.
        val profiles = agent.allProfiles ?: return
        val currentGuids = profiles.map { it.profileGuid }.toSet()
        val cachedGuids = database.storedProfileGuids()

        // Example: cached GUIDs a, b and c with account profiles a and c leave only b's entries to
        // delete.
        val toDelete = cachedGuids
            .filter { it !in currentGuids }
            .flatMap { guid ->
                database.deleteStatsFor(guid).also {
                    Log.d(TAG, "Deleting ${it.size} stat entries for profile $guid")
                }
            }

        if (toDelete.isNotEmpty()) {
            database.deleteStats(toDelete)
            Log.d(TAG, "cleanupAchievementsFromOldAccount: deleted ${toDelete.size} stats")
        } else {
            Log.d(TAG, "cleanupAchievementsFromOldAccount: nothing to delete")
        }
    }

    fun areAchievementsPresent(): Boolean = achievementsModel.hasAchievements()

    /**
     * Runs on an activity the tracker reports; with no sdkUiApi yet, nothing happens and the
     * listener stays registered for the next activity.
     */
    private fun setupActivityListener(activity: Activity) {
        userAgent?.clientContext?.sdkUiApi()?.let {
            Log.d(TAG, "setupNotificationByActivityListener: startAchievementNotifications")
            it.startAchievementNotifications()
            // Removal is launched as a coroutine, so it runs outside the tracker callback that
            // invoked this listener.
            launch {
                Log.d(TAG, "removing activity listener")
                NetflixPlatformProvider.netflixPlatformProperty?.services()?.activityTracker()
                    ?.removeActivityListener(activityListener)
            }
        }
    }

    companion object {
        private const val TAG = "nf_achievementUiAgent"
    }
}
