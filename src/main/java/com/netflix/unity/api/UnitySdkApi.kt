/*
 * Defines the calls the Unity bridge makes into the game SDK: deep links, the access button and
 * access UI, attribution, stats, leaderboards, profiles, attributes, player blobs, social lists
 * and modals, achievements, crash reporting and test hooks. Most operations are asynchronous and
 * hand their outcome to a Callback typed to the result. A few return directly, such as
 * getCurrentProfile and setAttribute through NetflixResult. Choices like button location,
 * leaderboard option, paging direction, conflict resolution and messaging event arrive as plain
 * Int codes, and some payloads arrive as JSON strings.
 */
package com.netflix.unity.api

import android.app.Activity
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
import java.net.URL

interface UnitySdkApi {
  fun getDeepLinkContext(url: String, callback: Callback<DeepLinkContext>)

  fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean)

  fun hideNetflixAccessButton(activity: Activity)

  /**
   * Two overloads: one takes a location code as an Int, the other takes none.
   */
  fun showNetflixAccessButton(activity: Activity, location: Int)

  fun showNetflixAccessButton(activity: Activity)

  fun showNetflixAccessUIIfNecessary()

  fun showParentalGateModal(callback: Callback<ParentalGateResult>)

  /**
   * Attribution is offered both through a Callback and as a direct Boolean, so an implementer must
   * keep the two answers the same.
   */
  fun shouldEnablePlayerAttribution(callback: Callback<Boolean>)

  fun shouldEnablePlayerAttribution(): Boolean

  fun getPlayerAuthorizationCode(callback: Callback<String>)

  fun createDeepLink(config: DeepLinkConfig, callback: Callback<URL>)

  fun getAggregatedStat(statName: String, callback: Callback<AggregatedStat>)

  fun submitStatNow(statName: String, statValue: Int, callback: Callback<SubmitStatRecordResult>)

  /**
   * The custom context is a String-to-String map, and the resulting config comes back as a single
   * String through the callback.
   */
  fun getExperimentationPlayerConfig(customContext: Map<String, String>, callback: Callback<String>)

  fun registerNetflixCallback(netflixPluginCallback: NetflixPluginCallback)

  /**
   * The event is an Int code and jsonData a string, so both cross the bridge as primitives rather
   * than typed objects.
   */
  fun notifyMessagingEvent(event: Int, jsonData: String)

  fun registerMessagingToken(messagingToken: String)

  fun getEnvironment(callback: Callback<Environment>)

  fun resetPreferredLanguage(callback: Callback<String>)

  /**
   * resetPreferredLanguage is a separate call.
   */
  fun setPreferredLanguage(preferredLanguage: String, callback: Callback<String>)

  fun showSocialModal(playerId: String)

  /**
   * Every leaderboard read takes a leaderboardName and an Int leaderboardOption. The
   * page-returning reads also take maxEntries, and getMoreEntries adds a cursor String and an Int
   * direction.
   */
  fun getTopEntries(
    leaderboardName: String,
    maxEntries: Int,
    leaderboardOption: Int,
    callback: Callback<LeaderboardPage>,
  )

  fun getCurrentPlayerEntry(
    leaderboardName: String,
    leaderboardOption: Int,
    callback: Callback<LeaderboardEntry>,
  )

  fun getEntriesAroundCurrentPlayer(
    leaderboardName: String,
    maxEntries: Int,
    leaderboardOption: Int,
    callback: Callback<LeaderboardPage>,
  )

  fun getLeaderboardInfo(
    leaderboardName: String,
    leaderboardOption: Int,
    callback: Callback<LeaderboardInfo>,
  )

  fun getMoreEntries(
    leaderboardName: String,
    cursor: String,
    maxEntries: Int,
    direction: Int,
    leaderboardOption: Int,
    callback: Callback<LeaderboardPage>,
  )

  /**
   * Synchronous, unlike most calls here: the profile comes back wrapped in NetflixResult instead
   * of through a Callback.
   */
  fun getCurrentProfile(): NetflixResult<CurrentProfile>

  fun setAttribute(key: String, value: String): NetflixResult<Unit>

  fun resetAttribute(key: String)

  /**
   * Attributes are set and reset one key at a time but read back together as one nullable String.
   */
  fun getAllAttributes(): String?

  fun resolveConflict(name: String, resolution: Int, callback: Callback<Unit>)

  fun readBlob(name: String, callback: Callback<ReadPlayerBlobResult>)

  fun deleteBlob(name: String, callback: Callback<DeletePlayerBlobResult>)

  fun writeBlob(name: String, data: String, callback: Callback<WritePlayerBlobResult>)

  fun sendCLEvent(clTypeName: String, eventDataJson: String)

  fun logToEventSink(name: String, data: String)

  fun getHttpLog(): String

  fun forceNativeSdkCrash()

  fun registerCrashReporterConfigChangeListener(listener: ConfigChangeListener)

  fun getFriends(callback: Callback<List<Profile>>)

  fun getBlocks(callback: Callback<List<Profile>>)

  fun removeFriend(playerId: String, callback: Callback<String>)

  fun showBlockPlayerModal(playerId: String)

  fun showReportPlayerModal(playerId: String)

  /**
   * Takes profile IDs as an Array and answers with a Map from String to PresenceInfoResult.
   * getProfiles below has the same shape.
   */
  fun getPresenceInfo(
    profileIds: Array<String>,
    callback: Callback<Map<String, PresenceInfoResult>>,
  )

  fun showHelpModal()

  fun showAchievementsPanel()

  fun getAchievements(callback: Callback<List<Achievement>>)

  fun unlockAchievement(achievementName: String, callback: Callback<Achievement>)

  fun getPlayerTransferInfo(callback: Callback<PlayerTransferInfo>)

  fun getProfiles(
    profileIds: Array<String>,
    callback: Callback<Map<String, ProfileResult>>,
  )

  fun showShareModal(config: ShareModalConfig)

  fun getCrashReporterConfig(): CrashReporterConfig

  fun presentUpgradeMembership()

  /**
   * A test hook that takes an email and password and reports a Boolean through the callback.
   * getTestParams below returns a nullable String.
   */
  fun doTestLogin(email: String, password: String, callback: Callback<Boolean>)

  fun getTestParams(): String?

  fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>)

  /**
   * Unlike submitStatNow, this takes no callback, so the caller gets no result.
   */
  fun submitStat(statName: String, statValue: Int)

  fun getBlobs(callback: Callback<List<String>>)
}
