/*
 * Implements SocialRepo mostly by passing each call straight to the SocialDataSource. Visibility
 * is translated between OnlineVisibilitySetting and the network's OnlineVisibilityLevel in both
 * directions. The config count from SdkConfigAgent is memoised in a field, and the entry calls
 * depend on the data source's MetricsSource flag. The request and friend flows are also wrapped as
 * count flows: requests by plain size, friends by how many are Available. Profile and auto-login
 * token calls go to UserAgent rather than the data source.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.entry.SocialEntry
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.notification.SocialNotificationData
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.SocialDataSource
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.SocialItem
import com.netflix.games.social.ui.models.SocialMetrics
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.auth.webview.WebViewTokenRequest
import com.netflix.nfgsdk.internal.graphql.data.type.AutoLoginTokenScope
import com.netflix.nfgsdk.internal.graphql.data.type.OnlineVisibilityLevel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class SocialRepoImpl(
  private val repository: SocialDataSource,
  private val configAgent: SdkConfigAgent,
  private val userAgent: UserAgent
) : SocialRepo {
  // Value from the config agent, kept once it has been fetched
  private var cachedConfigCount: Int? = null

  override fun currentProfile(): UserProfile? = userAgent.getCurrentProfile()

  /**
   * Builds a token request for the user agent with the WEBVIEW_MOBILE_GAME scope and waits on
   * execute; the log line carries none of the response content.
   */
  override suspend fun createWebViewAutoLoginToken(): WebViewTokenRequest.Response {
    val response = WebViewTokenRequest(userAgent, AutoLoginTokenScope.WEBVIEW_MOBILE_GAME).execute()
    Log.d("SocialRepoImpl", "createWebViewAutoLoginToken  Response received")
    return response
  }

  override fun observePendingNotifications() = repository.observePendingNotifications()

  override suspend fun getPendingNotifications() = repository.getPendingNotifications()

  override suspend fun saveNotifications(notifications: List<SocialNotificationData>) = repository.saveNotifications(notifications)

  /**
   * Reads the data source's cached visibility without fetching, and returns null when
   * fromVisibility has no setting for that value.
   */
  override fun currentVisibility(): OnlineVisibilitySetting? =
    OnlineVisibilitySetting.fromVisibility(repository.cachedVisibility())

  /**
   * Returns data only when the fetched visibility maps to a setting; otherwise it returns the
   * source's error, or error code -1 when there is none.
   */
  override suspend fun fetchVisibility(): NetflixResult<OnlineVisibilitySetting> {
    val result = repository.getVisibility()

    val visibility = result.data
    if (visibility != null) {
      val model = OnlineVisibilitySetting.fromVisibility(visibility)
      if (model != null) {
        return NetflixResult.withData(model)
      }
    }

    // Example: data that is present but unmappable, with a null error, gives withError(-1).
    return result.error?.let { NetflixResult.withError(it) }
      ?: NetflixResult.withError(-1)
  }

  override suspend fun setVisibility(setting: OnlineVisibilitySetting): NetflixResult<SocialOperationResult> {
    // The when has no else branch, so it must name every setting; a new setting needs its level
    // added here before this compiles.
    val value = when (setting) {
      OnlineVisibilitySetting.ONLY_YOU -> OnlineVisibilityLevel.YOU
      OnlineVisibilitySetting.ONLY_FRIENDS -> OnlineVisibilityLevel.FRIENDS
    }
    return repository.setVisibility(value)
  }

  override suspend fun getFriends(): NetflixResult<List<SocialItem>> = repository.getFriends()

  override suspend fun getRequests(): NetflixResult<List<SocialItem>> = repository.getRequests()

  override suspend fun getBlocked(): NetflixResult<List<SocialItem>> = repository.getBlocked()

  override suspend fun getUser(id: String): NetflixResult<SocialItem> = repository.getUser(id)

  override suspend fun findUser(query: String): NetflixResult<SocialItem> = repository.findUser(query)

  /**
   * The first non-null value is kept for the life of this instance and is never refreshed.
   */
  override suspend fun getConfigCount(): Int? {
    val current = cachedConfigCount
    if (current != null) {
      return current
    }

    // A null from systemMetrics caches nothing, so the next call asks the config agent again.
    val metrics = configAgent.systemMetrics() ?: return null

    val newValue = metrics.count()

    cachedConfigCount = newValue
    return newValue
  }

  companion object {}

  override suspend fun blockUser(id: String): NetflixResult<SocialOperationResult> =
    repository.blockUser(id)

  override suspend fun sendFriendRequest(id: String): NetflixResult<SocialOperationResult> =
    repository.sendFriendRequest(id)

  override suspend fun cancelRequest(id: String): NetflixResult<SocialOperationResult> =
    repository.cancelRequest(id)

  override suspend fun removeFriend(id: String): NetflixResult<SocialOperationResult> =
    repository.removeFriend(id)

  override suspend fun acceptRequest(id: String): NetflixResult<SocialOperationResult> =
    repository.acceptRequest(id)

  override suspend fun report(id: String, handle: String?, inappropriateHandle: Boolean, inappropriateBehavior: Boolean, moreInfo: String): NetflixResult<SocialOperationResult> =
    repository.report(id, handle, inappropriateHandle, inappropriateBehavior, moreInfo)

  override suspend fun unblockUser(id: String): NetflixResult<SocialOperationResult> =
    repository.unblockUser(id)


  override fun currentUserId(): String = repository.currentUserId()

  override suspend fun refresh(): NetflixResult<List<SocialItem>> = repository.refresh()

  override fun friendsFlow(): Flow<List<SocialItem>> = repository.friendsFlow()

  override fun requestsFlow(): Flow<List<SocialItem>> = repository.requestsFlow()

  override fun blockedFlow(): Flow<List<SocialItem>> = repository.blockedFlow()

  override fun recentFlow(): Flow<List<SocialItem>> = repository.recentFlow()
  // Entries are only served when the data source has them enabled
  override suspend fun getEntries(): List<SocialEntry> {
   // The data source must also be a MetricsSource, or this cast throws ClassCastException; when it
   // is disabled, callers get an empty list rather than an error.
   return if ((repository as MetricsSource).isEnabled) {
     return repository.fetchEntries()
   } else {
     emptyList()
   }
  }

  override fun entriesFlow(): Flow<List<SocialEntry>> {
   // Uses the same cast and flag as getEntries; a disabled source yields an empty flow that
   // completes at once without emitting.
   return if ((repository as MetricsSource).isEnabled) {
     return repository.entriesFlow()
   } else {
     emptyFlow()
   }
  }

  override suspend fun saveEntries(entries: List<SocialEntry>) {
    repository.saveEntries(entries)
  }

  /**
   * Emits the size of each requests list the source emits; for example, three pending requests
   * give 3.
   */
  override fun requestCountFlow(): Flow<Int> = MetricCountFlow(repository.requestsFlow())

  /**
   * Unlike the request count, this counts only friends whose availability is Available; for
   * example, 5 friends with 2 available emit 2.
   */
  override fun availableCountFlow(): Flow<Int> = AvailableCountFlow(repository.friendsFlow())

  override suspend fun updateMetrics(metrics: SocialMetrics): NetflixResult<SocialOperationResult> {
    return repository.updateMetrics(metrics)
  }
}
