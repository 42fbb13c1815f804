/*
 * Exposes the Netflix games SDK to a Unity plugin through the UnitySdkApi interface, forwarding
 * every call to one NfUnitySdkInternal instance that init builds from the application Context.
 * Callers must run init first: both fields are lateinit, and any call that reads sdkImpl before
 * then throws UninitializedPropertyAccessException. Some methods also log under the nf_unitysdk
 * tag and call ensureApplicationContext before delegating; the rest forward silently. Results come
 * back either as return values or through the Callback the caller passes; this class never invokes
 * those callbacks itself.
 */
package com.netflix.unity.api

import android.app.Activity
import android.content.Context

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.development.environment.Environment
import com.netflix.games.messaging.deeplinks.DeepLinkConfig
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.performance.crashreporting.ConfigChangeListener
import com.netflix.games.performance.crashreporting.CrashReporterConfig
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.games.player.profiles.CurrentProfile
import com.netflix.games.player.profiles.Profile
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.unity.impl.Log
import com.netflix.unity.impl.NfUnitySdkInternal

import java.net.URL

class NfUnitySdk : UnitySdkApi {

    companion object {
        /**
         * Log tag shared by every Log.i call in this class.
         */
        private const val TAG =  "nf_unitysdk"
    }

    /**
     * Set by init and otherwise read only by ensureApplicationContext through isInitialized; no
     * method here passes it on.
     */
    private lateinit var applicationContext: Context

    /**
     * Target of every forwarded call; created on each init, so calling init again replaces it with
     * a fresh NfUnitySdkInternal.
     */
    private lateinit var sdkImpl: NfUnitySdkInternal

    /**
     * The annotation declares InterruptedException for Java callers; this body throws nothing
     * itself, so it comes from the calls made inside.
     */
    @Throws(InterruptedException::class)
    fun init(applicationContext: Context) {
        Log.i(TAG, "init start")
        // The context is stored before the delegate is constructed, so if that constructor throws,
        // ensureApplicationContext will pass while sdkImpl stays unset and later calls still throw
        // when they read it.
        this.applicationContext = applicationContext
        sdkImpl = NfUnitySdkInternal(applicationContext)
        Log.i(TAG, "init done")
    }

    /**
     * No ensureApplicationContext here; before init this still fails, because reading the lateinit
     * sdkImpl throws the same UninitializedPropertyAccessException.
     */
    override fun getPlayerAuthorizationCode(callback: Callback<String>) {
        Log.i(TAG, "getPlayerAuthorizationCode")
        sdkImpl.getPlayerAuthorizationCode(callback)
    }

    /**
     * Like the other access-button and player-access methods, this logs its name and checks
     * applicationContext before delegating.
     */
    override fun showNetflixAccessButton(activity: Activity) {
        Log.i(TAG, "showNetflixAccessButton")
        ensureApplicationContext()
        sdkImpl.showNetflixAccessButton(activity)
    }

    /**
     * Overload that forwards location unchanged; which values are meaningful is decided by the
     * delegate.
     */
    override fun showNetflixAccessButton(activity: Activity, location: Int) {
        Log.i(TAG, "showNetflixAccessButton")
        ensureApplicationContext()
        sdkImpl.showNetflixAccessButton(activity, location)
    }

    override fun hideNetflixAccessButton(activity: Activity) {
        Log.i(TAG, "hideNetflixAccessButton")
        ensureApplicationContext()
        sdkImpl.hideNetflixAccessButton(activity)
    }

    override fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>) {
        Log.i(TAG, "requestPlayerAccess")
        ensureApplicationContext()
        sdkImpl.requestPlayerAccess(callback)
    }

    override fun showNetflixAccessUIIfNecessary() {
        Log.i(TAG, "showNetflixAccessUIIfNecessary")
        ensureApplicationContext()
        sdkImpl.showNetflixAccessUIIfNecessary()
    }

    override fun showParentalGateModal(callback: Callback<ParentalGateResult>) {
        Log.i(TAG, "showParentalGateModal")
        ensureApplicationContext()
        sdkImpl.showParentalGateModal(callback)
    }

    /**
     * Synchronous: the config is returned directly rather than through a Callback, and nothing is
     * logged.
     */
    override fun getCrashReporterConfig(): CrashReporterConfig {
        return sdkImpl.getCrashReporterConfig()
    }

    override fun forceNativeSdkCrash() {
        sdkImpl.forceNativeSdkCrash()
    }

    override fun registerNetflixCallback(netflixPluginCallback: NetflixPluginCallback) {
        // Logs the callback's toString, so whatever that prints lands in the log.
        Log.i(TAG, "registerNetflixCallback $netflixPluginCallback")
        sdkImpl.registerNetflixCallback(netflixPluginCallback)
    }

    /**
     * Only the method name is logged; the token itself is not.
     */
    override fun registerMessagingToken(messagingToken: String) {
        Log.i(TAG, "registerMessagingToken")
        sdkImpl.registerMessagingToken(messagingToken)
    }

    /**
     * The event number is logged, the JSON payload is not.
     */
    override fun notifyMessagingEvent(event: Int, jsonData: String) {
        Log.i(TAG, "notifyMessagingEvent $event")
        sdkImpl.notifyMessagingEvent(event, jsonData)
    }

    override fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean) {
        // The log text says notifyDeeplinkReceived, not handleDeepLink, so search logs for that
        // name; the URL and the processedByGame flag are logged in full.
        Log.i(TAG, "notifyDeeplinkReceived $deepLinkUrl $processedByGame")
        sdkImpl.handleDeepLink(deepLinkUrl, processedByGame)
    }

    /**
     * Not an override, so this and getNfgSymbolicationId are reachable only through an NfUnitySdk
     * reference, not through UnitySdkApi.
     */
    fun getNfgSdkVersion(): String {
        return sdkImpl.getNfgSdkVersion()
    }

    fun getNfgSymbolicationId(): String {
        return sdkImpl.getNfgSymbolicationId()
    }

    /**
     * Checks only applicationContext, not sdkImpl. It throws the same exception type Kotlin raises
     * for an unset lateinit read, so callers see one failure kind whether or not a method calls
     * this check.
     */
    private fun ensureApplicationContext() {
        if (!::applicationContext.isInitialized) {
            throw UninitializedPropertyAccessException("lateinit property applicationContext has not been initialized")
        }
    }

    override fun sendCLEvent(clTypeName: String, eventDataJson: String) {
        Log.i(TAG, "sendCLEvent")
        ensureApplicationContext()
        sdkImpl.sendCLEvent(clTypeName, eventDataJson)
    }

    override fun shouldEnablePlayerAttribution(): Boolean {
        Log.i(TAG, "shouldEnablePlayerAttribution")
        return sdkImpl.shouldEnablePlayerAttribution()
    }

    /**
     * Callback form of the overload above; the return just passes through the delegate's Unit.
     */
    override fun shouldEnablePlayerAttribution(callback: Callback<Boolean>) {
        Log.i(TAG, "shouldEnablePlayerAttribution")
        return sdkImpl.shouldEnablePlayerAttribution(callback)
    }

    override fun getBlobs(callback: Callback<List<String>>) {
        sdkImpl.getBlobs(callback)
    }

    /**
     * The blob methods below forward names, data and callbacks unchanged; results such as
     * WritePlayerBlobResult arrive only through the callback.
     */
    override fun writeBlob(name: String, data: String, callback: Callback<WritePlayerBlobResult>) {
           sdkImpl.writeBlob(name, data,  callback)
    }

    override fun readBlob(name: String, callback: Callback<ReadPlayerBlobResult>) {
        sdkImpl.readBlob(name, callback)
    }

    override fun deleteBlob(name: String, callback: Callback<DeletePlayerBlobResult>) {
        sdkImpl.deleteBlob(name, callback)
    }

    /**
     * resolution is an Int forwarded unchanged; which values are valid is decided by the delegate.
     */
    override fun resolveConflict(name: String, resolution: Int, callback: Callback<Unit>) {
        sdkImpl.resolveConflict(name,  resolution, callback)
    }

    /**
     * Returns a NetflixResult synchronously instead of using a Callback.
     */
    override fun getCurrentProfile(): NetflixResult<CurrentProfile> {
        return sdkImpl.getCurrentProfile()
    }

    override fun getProfiles(profileIds: Array<String>, callback: Callback<Map<String, ProfileResult>>) {
        sdkImpl.getProfiles(profileIds, callback)
    }

    override fun setPreferredLanguage(preferredLanguage: String, callback: Callback<String>) {
        sdkImpl.setPreferredLanguage(preferredLanguage, callback)
    }

    override fun resetPreferredLanguage(callback: Callback<String>) {
        sdkImpl.resetPreferredLanguage(callback)
    }

    /**
     * The leaderboard calls pass maxEntries, direction and leaderboardOption through with no range
     * checks here.
     */
    override fun getTopEntries(leaderboardName: String, maxEntries: Int, leaderboardOption: Int, callback: Callback<LeaderboardPage>) {
        sdkImpl.getTopEntries(leaderboardName, maxEntries, leaderboardOption, callback)
    }

    override fun getMoreEntries(leaderboardName: String, cursor: String, maxEntries: Int, direction: Int, leaderboardOption: Int, callback: Callback<LeaderboardPage>) {
       sdkImpl.getMoreEntries(leaderboardName, cursor, maxEntries, direction, leaderboardOption, callback)
    }

    override fun getEntriesAroundCurrentPlayer(leaderboardName: String, maxEntries: Int, leaderboardOption: Int, callback: Callback<LeaderboardPage>) {
        sdkImpl.getEntriesAroundCurrentPlayer(leaderboardName, maxEntries, leaderboardOption, callback)
    }

    override fun getCurrentPlayerEntry(leaderboardName: String, leaderboardOption: Int, callback: Callback<LeaderboardEntry>) {
        sdkImpl.getCurrentPlayerEntry(leaderboardName, leaderboardOption, callback)
    }

    override fun getLeaderboardInfo(leaderboardName: String, leaderboardOption: Int, callback: Callback<LeaderboardInfo>) {
        sdkImpl.getLeaderboardInfo(leaderboardName, leaderboardOption, callback)
    }

    /**
     * No callback, unlike submitStatNow below, which reports a SubmitStatRecordResult.
     */
    override fun submitStat(statName: String, statValue: Int) {
        sdkImpl.submitStat(statName, statValue)
    }

    override fun submitStatNow(statName: String, statValue: Int, callback: Callback<SubmitStatRecordResult>) {
       sdkImpl.submitStatNow(statName, statValue, callback)
    }

    override fun getAggregatedStat(statName: String, callback: Callback<AggregatedStat>) {
        sdkImpl.getAggregatedStat(statName, callback)
    }

    override fun getAchievements(callback: Callback<List<Achievement>>) {
        sdkImpl.getAchievements(callback)
    }

    override fun showAchievementsPanel() {
        sdkImpl.showAchievementsPanel()
    }


    /**
     * Hands the listener to the delegate; this class keeps no reference to it.
     */
    override fun registerCrashReporterConfigChangeListener(listener: ConfigChangeListener) {
        sdkImpl.registerCrashReporterConfigChangeListener(listener)
    }

    override fun unlockAchievement(achievementName: String, callback: Callback<Achievement>) {
        sdkImpl.unlockAchievement(achievementName, callback)
    }

    override fun getFriends(callback: Callback<List<Profile>>) {
        sdkImpl.getFriends(callback)
    }

    override fun removeFriend(playerId: String, callback: Callback<String>) {
        sdkImpl.removeFriend(playerId,  callback)
    }

    /**
     * The social and moderation modals take a playerId that is forwarded without checks.
     */
    override fun showSocialModal(playerId: String) {
        sdkImpl.showSocialModal(playerId)
    }

    override fun showBlockPlayerModal(playerId: String) {
        sdkImpl.showBlockPlayerModal(playerId)
    }

    override fun showReportPlayerModal(playerId: String) {
        sdkImpl.showReportPlayerModal(playerId)
    }

    override fun getPresenceInfo(profileIds: Array<String>, callback: Callback<Map<String, PresenceInfoResult>>) {
        sdkImpl.getPresenceInfo(profileIds,  callback)
    }

    override fun getBlocks(callback: Callback<List<Profile>>) {
        sdkImpl.getBlocks(callback)
    }

    override fun logToEventSink(name: String, data: String) {
        sdkImpl.logToEventSink(name, data)
    }

    override fun getTestParams(): String? {
        return sdkImpl.getTestParams()
    }

    /**
     * Email and password are forwarded without being logged by this method.
     */
    override fun doTestLogin(email: String, password: String, callback: Callback<Boolean>) {
        sdkImpl.doTestLogin(email, password, callback)
    }

    override fun getHttpLog(): String {
        return sdkImpl.getHttpLog()
    }

    override fun presentUpgradeMembership() {
        sdkImpl.presentUpgradeMembership()
    }

    override fun getPlayerTransferInfo(callback: Callback<PlayerTransferInfo>) {
        sdkImpl.getPlayerTransferInfo(callback)
    }

    /**
     * From here to the end, every method logs its name and checks applicationContext before
     * delegating.
     */
    override fun getExperimentationPlayerConfig(customContext: Map<String, String>, callback: Callback<String>) {
        Log.i(TAG, "getExperimentationPlayerConfig")
        ensureApplicationContext()
        sdkImpl.getExperimentationPlayerConfig(customContext, callback)
    }

    override fun showShareModal(config: ShareModalConfig) {
        Log.i(TAG, "showShareModal")
        ensureApplicationContext()
        sdkImpl.showShareModal(config)
    }

    override fun createDeepLink(config: DeepLinkConfig, callback: Callback<URL>) {
        Log.i(TAG, "createDeepLink")
      ensureApplicationContext()
        sdkImpl.createDeepLink(config, callback)
    }

    override fun getDeepLinkContext(url: String, callback: Callback<DeepLinkContext>) {
        Log.i(TAG, "getDeepLinkContext")
        ensureApplicationContext()
        sdkImpl.getDeepLinkContext(url, callback)
    }

    override fun showHelpModal() {
        Log.i(TAG, "showHelpModal")
        ensureApplicationContext()
        sdkImpl.showHelpModal()
    }

    /**
     * Returns the delegate's NetflixResult, so the caller sees success or failure synchronously.
     */
    override fun setAttribute(key: String, value: String): NetflixResult<Unit> {
        Log.i(TAG, "setAttribute")
        ensureApplicationContext()
        return sdkImpl.setAttribute(key, value)
    }

    override fun resetAttribute(key: String) {
        Log.i(TAG, "resetAttribute")
        ensureApplicationContext()
        sdkImpl.resetAttribute(key)
    }

    /**
     * All attributes come back as one String whose format is set by the delegate.
     */
    override fun getAllAttributes(): String {
        Log.i(TAG, "getAllAttributes")
        ensureApplicationContext()
        return sdkImpl.getAllAttributes()
    }

    override fun getEnvironment(callback: Callback<Environment>) {
        Log.i(TAG, "getEnvironment")
        ensureApplicationContext()
        sdkImpl.getEnvironment(callback)
    }

}
