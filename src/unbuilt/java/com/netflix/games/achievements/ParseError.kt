/*
 * Coordinates achievement data for the signed-in user and starts achievement notifications once
 * achievements exist. Read and write calls are handed to helper objects built fresh on each call
 * from the shared context, userAgent, achievementDb, achievementStats and achievementCl.
 * initialize stores the UserAgent, then either refreshes at once or waits for a login or profile
 * change through a user status listener. A refresh calls the NoConnectionError helper (logged as
 * trySendEventsInBackground) and records whether the database holds achievements. The first
 * refresh that finds achievements enables the rest: notifications, listeners, a network callback
 * that triggers later refreshes, and handing the profile's stats to achievementCl.
 */
package com.netflix.games.achievements

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.SystemClock
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The private constructor takes achievementCl so the public constructor can supply a default
 * instance. achievementStats and every helper then share that one object.
 */
class ParseError private constructor(
    private val context: Context,
    private val achievementCl: com.netflix.games.achievements.e.ParseError
) : com.netflix.games.achievements.uiInfra.api.JSONException {
    // Listener waiting for an activity before achievement notifications are started
    private var activityListener: com.netflix.mediaclient.android.app.AuthFailureError.AuthFailureError_2? = null

    // Hold on to the business Netflix user agent
    private var userAgent: UserAgent? = null

    // Database access instance
    val achievementDb = com.netflix.games.achievements.db.ParseError(context)
    /**
     * Built on the same achievementCl instance that the helper calls receive.
     */
    val achievementStats: com.netflix.games.achievements.a.AuthFailureError =
        com.netflix.games.achievements.a.ParseError(achievementCl)

    // user status listener
    private var userStatusListener: UserStatusListener? = null

    // Set once enabling has started
    private var enablePending = false

    // Tracks whether achievements are present
    private val achievementCounter = com.netflix.games.achievements.uiInfra.api.models.JSONException()

    /**
     * Non-null once setupNetworkListener has run, which blocks a second registration.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Uses elapsedRealtime, which only moves forward, so wall-clock changes do not affect the
     * refresh interval. It is reset when the callback is set up and again each time a
     * network-triggered refresh is launched.
     */
    private var lastNetworkCheck = SystemClock.elapsedRealtime()

    // Construct new instance.
    // context - context we'll use
    constructor(context: Context) : this(context, com.netflix.games.achievements.e.ParseError())

    /**
     * A new helper is built on every call from the current userAgent field, so any call made
     * before initialize passes a null userAgent.
     */
    override suspend fun saveAchievementStats(stats: List<String>) {
        com.netflix.games.achievements.c.AuthFailureError(context, userAgent, achievementDb, achievementStats, achievementCl)
            .JSONException(stats)
    }

    override fun achievementsFlow(): Flow<List<AchievementEntry>> {
        return com.netflix.games.achievements.c.AuthFailureError(context, userAgent, achievementDb, achievementStats, achievementCl)
            .ParseError()
    }

    override suspend fun achievements(): List<AchievementEntry> {
        return com.netflix.games.achievements.c.AuthFailureError(context, userAgent, achievementDb, achievementStats, achievementCl)
            .AuthFailureError()
    }

    /**
     * The filtered and count flows use the JSONException helper, which is built without
     * achievementCl.
     */
    override fun achievementsFiltered(filter: com.netflix.games.achievements.uiInfra.api.NetworkError): Flow<List<AchievementEntry>> {
        return com.netflix.games.achievements.c.JSONException(context, userAgent, achievementDb, achievementStats)
            .ParseError(filter)
    }

    override fun achievementCountFlow(): Flow<AchievementCount> {
        return com.netflix.games.achievements.c.JSONException(context, userAgent, achievementDb, achievementStats)
            .NetworkError()
    }

    // suspend fun which starts the business, needs to be called explicitly by the app
    suspend fun initialize(userAgent: UserAgent) {
        // Stored first so that helpers built afterwards, and the notification setup, see this
        // agent.
        this.userAgent = userAgent
        achievementStats.ParseError(userAgent.ParseError())
        // Both conditions are required. A user who is logged in but has no profile selected goes
        // to the listener path instead.
        if (userAgent.isUserLoggedIn() && userAgent.getCurrentProfileGuid() != null) {
            refreshAndCheckToEnable(userAgent)
        } else {
            registerForUserStateChanges(userAgent)
        }
        Log.JSONException(TAG, "doInit done, areAchievementsPresent: ${achievementCounter.ParseError()}")
    }

    /**
     * Sends the stored events of the current profile and enables achievements
     * if any are present.
     */
    private suspend fun refreshAndCheckToEnable(userAgent: UserAgent) {
        // If the database reports true here, the counter is updated before the send step below.
        if (achievementDb.NetworkError()) {
            achievementCounter.AuthFailureError()
        }

        Log.JSONException(TAG, "refreshAndCheckToEnable: trySendEventsInBackground  profile: ${userAgent.getCurrentProfileGuid()} ")
        com.netflix.games.achievements.c.NoConnectionError
            .NoConnectionError(userAgent.getCurrentProfileGuid(), context, achievementDb, achievementStats, achievementCl)
        // see if there are any achievements, and start notifications if so.
        val areAchievementsPresent = achievementDb.NetworkError()
        achievementCounter.ParseError(areAchievementsPresent)

        // claimEnable is only evaluated when achievements are present, so a refresh that finds
        // none does not use up the one-time enable.
        if (areAchievementsPresent && claimEnable()) {
            toEnable(userAgent)
        }
    }

    /**
     * Refreshes can run at the same time from several IO coroutines (login, profile change,
     * network, activity listener). The lock lets only the first caller get true. The flag is never
     * cleared in this class, so toEnable runs at most once per instance.
     */
    private fun claimEnable(): Boolean = synchronized(this) {
        if (enablePending) false else {
            enablePending = true
            true
        }
    }

    /**
     * The steps run in order: notifications, user listener (no effect if one is already
     * registered), the JSONException.ParseError(context) call, the network callback, and finally
     * handing the profile's stats to achievementCl.
     */
    private suspend fun toEnable(userAgent: UserAgent) {
        enablePending = true
        setupUiNotificationService()
        registerForUserStateChanges(userAgent)
        com.netflix.games.JSONException.ParseError(context).NoConnectionError()
        setupNetworkListener(context, userAgent)
        deleteStatsForProfile(userAgent.getCurrentProfileGuid(), achievementCl, achievementDb)
        Log.JSONException(TAG, "toEnable done, areAchievementsPresent: ${achievementCounter.ParseError()}")
    }

    /**
     * Register on user status changes to be notified of login, logout and
     * profile changes.
     */
    private suspend fun registerForUserStateChanges(userAgent: UserAgent) {
        // Only the first call registers a listener; later calls just log, so each instance adds at
        // most one listener.
        if (userStatusListener == null) {
            Log.JSONException(
                TAG,
                "registerForUserStateChanges loggedIn?:${userAgent.isUserLoggedIn()}"
            )
            val listener: UserStatusListener = object : UserStatusListener {
                override fun onLogin() {
                    Log.JSONException(TAG, "onLogin - initAfterProfileSelection userStatusListener")
                    // The callbacks are not suspend functions, so each starts its own
                    // CoroutineScope on Dispatchers.IO. This class keeps no reference to that
                    // scope.
                    CoroutineScope(Dispatchers.IO).launch {
                        // Cleanup runs before the refresh, so stats of profiles that are no longer
                        // on the account are gone before the new refresh.
                        cleanupAchievementsFromOldAccount(userAgent)
                        refreshAndCheckToEnable(userAgent)
                    }
                }

                // Logout only logs; no stored state or flag is cleared.
                override fun onLogout(logoutReason: UserAgent.LogoutReason) {
                    Log.JSONException(TAG, "onLogout userStatusListener ")
                }

                override fun onProfileChange(success: Boolean) {
                    if (success) {
                        Log.JSONException(TAG, "onProfileChange userStatusListener ")
                        // A profile change triggers a refresh only when the counter's NetworkError
                        // check is true; otherwise it just logs the skip.
                        if (achievementCounter.NetworkError()) {
                            CoroutineScope(Dispatchers.IO).launch {
                                refreshAndCheckToEnable(userAgent)
                            }
                        } else {
                            Log.JSONException(TAG, "skipping refresh onProfileChange, ${achievementCounter.ParseError()}")
                        }
                    }
                }
            }
            userAgent.addListener(listener)
            userStatusListener = listener
        } else {
            Log.JSONException(
                TAG,
                "userAgent state listener already registered, ignore."
            )
        }
    }

    private suspend fun cleanupAchievementsFromOldAccount(userAgent: UserAgent) {
        Log.JSONException(TAG, "cleanupAchievementsFromOldAccount")
        // A null profile list ends the cleanup without deleting anything.
        val profiles = userAgent.getAllProfiles() ?: return
        val activeProfiles = mutableSetOf<String>()

        profiles.forEach { activeProfiles.add(it.getProfileGuid()) }

        // Example: the account has profiles {A, B} and the database holds achievements for {A, C}.
        // Only C's stats are fetched, passed to achievementCl.AuthFailureError and collected for
        // deletion.
        val profilesWithAchievements = achievementDb.ParseError()
        val statsToDelete = mutableListOf<String>()
        profilesWithAchievements.forEach {
            if (!activeProfiles.contains(it)) {
                // profile has achivements, but it is not active anymore
                val stats = achievementDb.NoConnectionError(it)
                Log.JSONException(TAG, "Deleting ${stats.size} stat entries for profile $it")
                achievementCl.AuthFailureError(stats)
                statsToDelete.addAll(stats)
            }
        }

        // if nothing to do, we're done
        if (statsToDelete.isEmpty()) {
            Log.JSONException(TAG, "cleanupAchievementsFromOldAccount: nothing to delete")
            return
        }

        // All collected stats are removed from the database in one call.
        achievementDb.JSONException(statsToDelete)
        Log.JSONException(TAG, "cleanupAchievementsFromOldAccount: deleted ${statsToDelete.size} stats")
    }

    private fun setupNetworkListener(context: Context, userAgent: UserAgent) {
        if (networkCallback != null) return
        Log.JSONException(
            TAG,
            "setupNetworkListener loggedIn: ${userAgent.isUserLoggedIn()}, areAchievementsPresent: ${achievementCounter.ParseError()}"
        )
        lastNetworkCheck = SystemClock.elapsedRealtime()
        // Example: lastNetworkCheck is 0. At 5000 ms the gap of 5000 is not over 20000, so a
        // refresh starts only if the counter's NoConnectionError check is true. At 25000 ms the
        // gap alone is enough.
        val monitor = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                Log.JSONException(TAG, "network onAvailable")
                val now = SystemClock.elapsedRealtime()
                val diffTime = now - lastNetworkCheck
                if (userAgent.getCurrentProfileGuid() != null &&
                    (achievementCounter.NoConnectionError() || diffTime > refreshIntervalMs)
                ) {
                    CoroutineScope(Dispatchers.IO).launch {
                        refreshAndCheckToEnable(userAgent)
                    }
                    // Updated right after the launch on the callback thread, not when the refresh
                    // finishes. Callbacks that start no refresh leave the timestamp unchanged.
                    lastNetworkCheck = now
                }
            }
        }
        networkCallback = monitor

        // When more than one transport type is added, a network with any of them matches. So this
        // request covers Wi-Fi or cellular networks that have internet capability.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        val cm: ConnectivityManager = context.getSystemService(ConnectivityManager::class.java)
        cm.registerNetworkCallback(request, monitor)
    }

    fun hasAchievements(): Boolean {
        return achievementCounter.ParseError()
    }

    companion object {
        private const val TAG = "nf_achievementUiAgent"

        // minimum time between network triggered refreshes, in milliseconds
        private val refreshIntervalMs = 20000
    }

    /**
     * Fetches the profile's stats from db and passes them to cl.AuthFailureError; no database
     * delete happens here. A null guid does nothing. achievementCl is accepted as e.NetworkError,
     * so e.ParseError must be a subtype of it.
     */
    private suspend fun deleteStatsForProfile(
        profileGuid: String?,
        cl: com.netflix.games.achievements.e.NetworkError,
        db: com.netflix.games.achievements.db.ParseError
    ) {
        if (profileGuid == null) return
        val stats = db.NoConnectionError(profileGuid)
        cl.AuthFailureError(stats)
    }

    private fun setupUiNotificationService() {
        val platform = NetflixPlatformProvider.getNetflixPlatform()
        // A null platform or a null result from either call skips notification setup entirely.
        val activity = platform?.ParseError()?.ParseError()
        if (activity != null) {
            Log.JSONException(TAG, "setupUiNotificationService: activity: ${activity.NetworkError()}")
            // If the activity's NetworkError value is already non-null, notifications start
            // immediately. Otherwise a listener is registered that starts them later. A null
            // userAgent makes either path do nothing.
            if (activity.NetworkError() != null) {
                userAgent?.JSONException()?.valueOf()?.startAchievementNotifications()
            } else {
                Log.JSONException(TAG, "setupNotificationWithActivityListener")
                val listener = com.netflix.mediaclient.android.app.AuthFailureError.AuthFailureError_2 { _ ->
                    userAgent?.JSONException()?.valueOf()?.let {
                        Log.JSONException(
                            TAG,
                            "setupNotificationByActivityListener: startAchievementNotifications"
                        )
                        it.startAchievementNotifications()
                        // This refresh also goes through claimEnable, so it cannot run toEnable a
                        // second time.
                        CoroutineScope(Dispatchers.IO).launch {
                            userAgent?.let { agent -> refreshAndCheckToEnable(agent) }
                        }
                    }
                }
                // The field keeps a reference to the listener that is handed to the activity
                // below.
                activityListener = listener
                activity.NetworkError(listener)
            }
        }
    }
}
