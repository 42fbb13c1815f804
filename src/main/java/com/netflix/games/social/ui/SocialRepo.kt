package com.netflix.games.social.ui

import com.netflix.games.NetflixResult
import com.netflix.games.social.entry.SocialEntry
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.notification.SocialNotificationData
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.SocialItem
import com.netflix.games.social.ui.models.SocialMetrics
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.auth.webview.WebViewTokenRequest
import kotlinx.coroutines.flow.Flow

/**
 * Repository for social features including friends, followers, blocking, and reporting.
 * Provides methods for managing social connections and observing social state.
 */
interface SocialRepo {
    /**
     * Read without suspending, unlike the lookups below.
     */
    fun currentProfile(): UserProfile?

    suspend fun createWebViewAutoLoginToken(): WebViewTokenRequest.Response

    /** The in-game social notifications not shown to the current player yet; again at each change. */
    fun observePendingNotifications(): Flow<List<SocialNotificationData>>
    suspend fun getPendingNotifications(): List<SocialNotificationData>

    /** The player has seen [notifications]. */
    suspend fun saveNotifications(notifications: List<SocialNotificationData>)

    fun currentVisibility(): OnlineVisibilitySetting?
    suspend fun fetchVisibility(): NetflixResult<OnlineVisibilitySetting>
    suspend fun setVisibility(setting: OnlineVisibilitySetting): NetflixResult<SocialOperationResult>

    /**
     * Each list getter wraps its list in NetflixResult, so a failed call can be told apart from an
     * empty list.
     */
    suspend fun getFriends(): NetflixResult<List<SocialItem>>
    suspend fun getRequests(): NetflixResult<List<SocialItem>>
    suspend fun getBlocked(): NetflixResult<List<SocialItem>>
    suspend fun getUser(id: String): NetflixResult<SocialItem>
    suspend fun findUser(query: String): NetflixResult<SocialItem>
    suspend fun getConfigCount(): Int?

    suspend fun blockUser(id: String): NetflixResult<SocialOperationResult>
    suspend fun sendFriendRequest(id: String): NetflixResult<SocialOperationResult>
    suspend fun cancelRequest(id: String): NetflixResult<SocialOperationResult>
    suspend fun removeFriend(id: String): NetflixResult<SocialOperationResult>
    suspend fun acceptRequest(id: String): NetflixResult<SocialOperationResult>
    suspend fun unblockUser(id: String): NetflixResult<SocialOperationResult>
    /** Reports the player to moderation for the reasons chosen, with the player's own words. */
    suspend fun report(id: String, handle: String?, inappropriateHandle: Boolean, inappropriateBehavior: Boolean, moreInfo: String): NetflixResult<SocialOperationResult>

    fun currentUserId(): String
    suspend fun refresh(): NetflixResult<List<SocialItem>>

    /**
     * Each *Flow method returns a Flow, which reports changes over time rather than a single
     * read.
     */
    fun friendsFlow(): Flow<List<SocialItem>>
    fun requestsFlow(): Flow<List<SocialItem>>
    fun blockedFlow(): Flow<List<SocialItem>>
    fun recentFlow(): Flow<List<SocialItem>>

    suspend fun getEntries(): List<SocialEntry>
    fun entriesFlow(): Flow<List<SocialEntry>>
    /**
     * Suspends and returns Unit, so callers get no result value from the save.
     */
    suspend fun saveEntries(entries: List<SocialEntry>)

    fun requestCountFlow(): Flow<Int>
    fun availableCountFlow(): Flow<Int>
    suspend fun updateMetrics(metrics: SocialMetrics): NetflixResult<SocialOperationResult>
}
