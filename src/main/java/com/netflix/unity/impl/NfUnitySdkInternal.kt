/*
 * Forwards the Unity plug-in's calls to the shared NetflixGames instance, one API per feature
 * area, and mostly returns or passes on that API's results unchanged. The C# side sends enum
 * choices as plain Ints, and each one is read as a position in the matching enum's entries.
 * Building an instance registers the access, profile and social event senders with those APIs,
 * using the SDK context for their JSON. The game's own event receiver is kept in a companion
 * field, so every instance and thread sees the same one.
 */
package com.netflix.unity.impl

import android.app.Activity
import android.content.Context
import com.netflix.android.api.msg.NetflixMessaging
import com.netflix.games.Callback
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.development.environment.Environment
import com.netflix.games.messaging.deeplinks.DeepLinkConfig
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.performance.crashreporting.ConfigChangeListener
import com.netflix.games.performance.crashreporting.CrashReporterConfig
import com.netflix.games.performance.crashreporting.CrashReportingExtendedApi
import com.netflix.games.player.access.Location
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.games.player.profiles.CurrentProfile
import com.netflix.games.player.profiles.Profile
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.events.EventSink
import com.netflix.unity.api.NetflixPluginCallback
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Unity plug-in's SDK behind NfUnitySdk: each call goes to the API of the shared NetflixGames
 * that answers it, the plain Ints of the C# side become the enum values at those positions, and
 * the access, profile and social events go back to the game through the event senders.
 */
internal class NfUnitySdkInternal(private val applicationContext: Context) {

    companion object {
        /**
         * The tag under which this class's Log.i lines are written.
         */
        private const val TAG = "nf_unitysdk_internal"

        /** The game's own event receiver; while set, the event senders use it instead of UnityPlayer. */
        @JvmStatic
        @Volatile
        var gGlobalCallback: NetflixPluginCallback? = null
    }

    /**
     * Every call in this class goes through this one instance taken from getInstance.
     */
    private val games: NetflixGames = NetflixGames.getInstance()
    /**
     * The same context gives the event senders their Gson and gives getAllAttributes its JSON
     * mapping.
     */
    private val sdkContext: SdkContext = GameAppContext.getInstance(applicationContext)

    /**
     * Property initialisers and init blocks run in declaration order, so this block must stay
     * below games and sdkContext; placed above them, it would read them before they are assigned.
     */
    init {
        games.accessApi.registerEventHandler(EventSenderImpl(sdkContext))
        games.profilesApi.registerEventHandler(ProfileEventHandlerImpl(sdkContext))
        games.socialApi.registerEventHandler(SocialEventHandlerImpl(sdkContext))
        Log.i(TAG, "event senders registered")
    }

    /**
     * The cast is done on every access, so if the crash-reporting API is not the extended type,
     * each crash-reporter call throws ClassCastException at that point.
     */
    private val crashReporter: CrashReportingExtendedApi
        get() = games.crashReportingApi as CrashReportingExtendedApi

    // Access
    fun getPlayerAuthorizationCode(callback: Callback<String>) = games.accessApi.getPlayerAuthorizationCode(callback)

    fun showNetflixAccessButton(activity: Activity) = games.accessApi.showNetflixAccessButton(activity)

    /**
     * The Int is an ordinal: 0 picks the first declared Location. A value below 0 or at least the
     * number of entries throws IndexOutOfBoundsException before the access API is reached.
     */
    fun showNetflixAccessButton(activity: Activity, location: Int) =
        games.accessApi.showNetflixAccessButton(activity, Location.entries[location])

    fun hideNetflixAccessButton(activity: Activity) = games.accessApi.hideNetflixAccessButton(activity)

    fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>) = games.accessApi.requestPlayerAccess(callback)

    /**
     * The access API marks this call deprecated; the annotation keeps the warning out of the build
     * while the game can still use it.
     */
    @Suppress("DEPRECATION")
    fun showNetflixAccessUIIfNecessary() = games.accessApi.showNetflixAccessUIIfNecessary()

    fun showParentalGateModal(callback: Callback<ParentalGateResult>) = games.accessApi.showParentalGateModal(callback)

    /**
     * No callback is passed, so the game learns nothing here about how the upgrade flow ends.
     */
    fun presentUpgradeMembership() = games.accessApi.presentUpgradeMembership()

    fun getPlayerTransferInfo(callback: Callback<PlayerTransferInfo>) = games.accessApi.getPlayerTransferInfo(callback)

    // Crash reporting
    fun getCrashReporterConfig(): CrashReporterConfig = crashReporter.getCrashReporterConfig()

    /**
     * Goes through the extended crash-reporting API and is meant to end the process in a crash.
     */
    fun forceNativeSdkCrash() = crashReporter.forceCrash()

    fun registerCrashReporterConfigChangeListener(listener: ConfigChangeListener) =
        crashReporter.registerConfigChangeListener(listener)

    /**
     * A compile-time constant of NetflixGames, read without touching the instance.
     */
    fun getNfgSdkVersion(): String = NetflixGames.SDK_VERSION

    fun getNfgSymbolicationId(): String = crashReporter.getSymbolicationId()

    /**
     * This writes the companion field, so the last receiver registered replaces any earlier one
     * for every instance and thread. There is no call to clear it.
     */
    fun registerNetflixCallback(netflixPluginCallback: NetflixPluginCallback) {
        gGlobalCallback = netflixPluginCallback
    }

    // Messaging and deep links
    // The token, events and received deep links go through the older messaging interface.
    fun registerMessagingToken(messagingToken: String) = games.messaging.onPushToken(messagingToken)

    /**
     * Like the Location Int, the event Int picks MessagingEventType by position, and jsonData is
     * passed through unparsed.
     */
    fun notifyMessagingEvent(event: Int, jsonData: String) =
        games.messaging.onMessagingEvent(NetflixMessaging.MessagingEventType.entries[event], jsonData)

    fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean) =
        games.messaging.onDeeplinkReceived(deepLinkUrl, processedByGame)

    /**
     * Creating and resolving deep links uses the newer deep-links API, not the messaging
     * interface.
     */
    fun createDeepLink(config: DeepLinkConfig, callback: Callback<URL>) = games.deepLinksApi.createDeepLink(config, callback)

    fun getDeepLinkContext(url: String, callback: Callback<DeepLinkContext>) =
        games.deepLinksApi.getDeepLinkContext(url, callback)

    fun showShareModal(config: ShareModalConfig) = games.sharingApi.showShareModal(config)

    // Telemetry
    fun sendCLEvent(clTypeName: String, eventDataJson: String) = games.telemetryApi.sendCLEvent(clTypeName, eventDataJson)

    /**
     * The first form answers synchronously and the second through the callback; both ask the
     * telemetry API.
     */
    fun shouldEnablePlayerAttribution(): Boolean = games.telemetryApi.shouldEnablePlayerAttribution()

    fun shouldEnablePlayerAttribution(callback: Callback<Boolean>) = games.telemetryApi.shouldEnablePlayerAttribution(callback)

    /**
     * Uses the application context given at construction, so this works even when no activity is
     * at hand.
     */
    fun logToEventSink(name: String, data: String) = EventSink.logEvent(applicationContext, name, data)

    // Blob store: the game's string is saved as its UTF-8 bytes
    fun getBlobs(callback: Callback<List<String>>) = games.blobStoreApi.getPlayerBlobs(callback)

    /**
     * Kotlin's toByteArray without arguments encodes UTF-8. For example, "é" is stored as 2 bytes,
     * so the blob's size in bytes can be larger than the string's length.
     */
    fun writeBlob(name: String, data: String, callback: Callback<WritePlayerBlobResult>) {
        val container = object : BlobContainer {
            // The array is made once, when the container is built, and every read of blob returns
            // that same array.
            override val blob: ByteArray = data.toByteArray()
        }
        games.blobStoreApi.writePlayerBlob(name, container, callback)
    }

    fun readBlob(name: String, callback: Callback<ReadPlayerBlobResult>) = games.blobStoreApi.readPlayerBlob(name, callback)

    /**
     * The name identifies the blob, just as it does in writeBlob and readBlob.
     */
    fun deleteBlob(name: String, callback: Callback<DeletePlayerBlobResult>) =
        games.blobStoreApi.deletePlayerBlob(name, callback)

    /**
     * resolution picks ConflictResolution by position, and the callback's Unit only signals that
     * the resolution finished.
     */
    fun resolveConflict(name: String, resolution: Int, callback: Callback<Unit>) =
        games.blobStoreApi.resolveConflict(name, ConflictResolution.entries[resolution], callback)

    // Profiles
    fun getCurrentProfile(): NetflixResult<CurrentProfile> = games.profilesApi.getCurrentProfile()

    /**
     * The C# array is copied into a List, the form the profiles API takes; the result map is keyed
     * by profile id.
     */
    fun getProfiles(profileIds: Array<String>, callback: Callback<Map<String, ProfileResult>>) =
        games.profilesApi.getProfiles(profileIds.toList(), callback)

    fun setPreferredLanguage(preferredLanguage: String, callback: Callback<String>) =
        games.profilesApi.setPreferredLanguage(preferredLanguage, callback)

    fun resetPreferredLanguage(callback: Callback<String>) = games.profilesApi.resetPreferredLanguage(callback)

    // Leaderboards
    fun getTopEntries(leaderboardName: String, maxEntries: Int, leaderboardOption: Int, callback: Callback<LeaderboardPage>) =
        games.leaderboardsApi.getTopLeaderboardEntries(leaderboardName, maxEntries, LeaderboardOption.entries[leaderboardOption], callback)

    /**
     * Two Ints are mapped here: direction by FetchDirection position and leaderboardOption by
     * LeaderboardOption position. The cursor string is passed through unchanged.
     */
    fun getMoreEntries(
        leaderboardName: String,
        cursor: String,
        maxEntries: Int,
        direction: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage>,
    ) = games.leaderboardsApi.getMoreLeaderboardEntries(
        leaderboardName,
        cursor,
        maxEntries,
        FetchDirection.entries[direction],
        LeaderboardOption.entries[leaderboardOption],
        callback,
    )

    /**
     * Asks for the entries around the current player, using the player-centric API call.
     */
    fun getEntriesAroundCurrentPlayer(leaderboardName: String, maxEntries: Int, leaderboardOption: Int, callback: Callback<LeaderboardPage>) =
        games.leaderboardsApi.getPlayerCentricLeaderboardEntries(leaderboardName, maxEntries, LeaderboardOption.entries[leaderboardOption], callback)

    fun getCurrentPlayerEntry(leaderboardName: String, leaderboardOption: Int, callback: Callback<LeaderboardEntry>) =
        games.leaderboardsApi.getPlayerLeaderboardEntry(leaderboardName, LeaderboardOption.entries[leaderboardOption], callback)

    fun getLeaderboardInfo(leaderboardName: String, leaderboardOption: Int, callback: Callback<LeaderboardInfo>) =
        games.leaderboardsApi.getLeaderboardInfo(leaderboardName, LeaderboardOption.entries[leaderboardOption], callback)

    // Stats
    fun submitStat(statName: String, statValue: Int) = games.statsApi.submitStatRecord(StatRecord(statName, statValue))

    /**
     * Unlike submitStat, which has no callback, this uses submitStatRecordNow and reports the
     * outcome through the callback.
     */
    fun submitStatNow(statName: String, statValue: Int, callback: Callback<SubmitStatRecordResult>) =
        games.statsApi.submitStatRecordNow(StatRecord(statName, statValue), callback)

    fun getAggregatedStat(statName: String, callback: Callback<AggregatedStat>) = games.statsApi.getAggregatedStat(statName, callback)

    // Achievements
    fun getAchievements(callback: Callback<List<Achievement>>) = games.achievementApi.getAchievements(callback)

    /**
     * Only opens the panel; nothing is returned to the game.
     */
    fun showAchievementsPanel() = games.achievementApi.showAchievementsPanel()

    fun unlockAchievement(achievementName: String, callback: Callback<Achievement>) =
        games.achievementApi.unlockAchievement(achievementName, callback)

    // Social
    fun getFriends(callback: Callback<List<Profile>>) = games.socialApi.getFriends(callback)

    fun removeFriend(playerId: String, callback: Callback<String>) = games.socialApi.removeFriend(playerId, callback)

    fun showSocialModal(playerId: String) = games.socialApi.showSocialModal(playerId)

    fun showBlockPlayerModal(playerId: String) = games.socialApi.showBlockPlayerModal(playerId)

    fun showReportPlayerModal(playerId: String) = games.socialApi.showReportPlayerModal(playerId)

    /**
     * As with getProfiles, the id array becomes a List, and the answer is a map keyed by profile
     * id.
     */
    fun getPresenceInfo(profileIds: Array<String>, callback: Callback<Map<String, PresenceInfoResult>>) =
        games.socialApi.getPresenceInfo(profileIds.toList(), callback)

    fun getBlocks(callback: Callback<List<Profile>>) = games.socialApi.getBlocks(callback)

    // Game configuration, player support, environment
    fun getExperimentationPlayerConfig(customContext: Map<String, String>, callback: Callback<String>) =
        games.gameConfigurationApi.getExperimentationPlayerConfig(customContext, callback)

    /**
     * Opens the help screen without a callback.
     */
    fun showHelpModal() = games.playerSupportApi.showHelpModal()

    /**
     * Answers synchronously through a NetflixResult rather than a callback.
     */
    fun setAttribute(key: String, value: String): NetflixResult<Unit> = games.playerSupportApi.setAttribute(key, value)

    fun resetAttribute(key: String) = games.playerSupportApi.resetAttribute(key)

    /** All attributes as one JSON object. */
    fun getAllAttributes(): String = sdkContext.gson.toJson(games.playerSupportApi.getAllAttributes())

    /**
     * The environment arrives only through the callback.
     */
    fun getEnvironment(callback: Callback<Environment>) = games.environmentApi.getEnvironment(callback)

    // Automation
    /** The automation test params as TestParamsLoader reads them (null: none set). */
    fun getTestParams(): String? = PreferenceUtils.getStringPref(applicationContext, "test_params", null)

    /** Logs in with a test account through the platform's user agent, once it is ready; answers whether it succeeded. */
    fun doTestLogin(email: String, password: String, callback: Callback<Boolean>) {
        // Logs only the method name; the email and password are not logged.
        Log.i(TAG, "doTestLogin")
        // Each call starts a new scope on the IO dispatcher and returns at once. The callback then
        // runs on an IO thread, not the caller's, and nothing cancels the job.
        CoroutineScope(Dispatchers.IO).launch {
            // Waits until the platform provides its UserAgent. If the wait yields null, the
            // callback gets error -2 and the coroutine returns without trying to log in.
            val userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
                ?: return@launch callback.onResult(NetflixResult.withError(-2, "Platform is not initialized"))
            // The native login uses the given email and password.
            val result = userAgent.loginUser(LoginParams.NativeLoginParams(email, password))
            // A login that runs but fails still comes back as data, false, not as an error; only a
            // missing agent gives an error.
            callback.onResult(NetflixResult.withData(result.status.isSucceeded))
        }
    }

    /** No part of the SDK keeps an HTTP log, so it is empty. */
    fun getHttpLog(): String = ""
}
