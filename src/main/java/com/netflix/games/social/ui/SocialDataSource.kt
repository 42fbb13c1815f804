/*
 * Groups what the social screens ask of the data layer: online visibility, player lists and
 * lookups, actions on another player, the stored flows, and pending notifications with metrics.
 */
package com.netflix.games.social.ui

import com.netflix.games.social.notification.SocialNotificationData
import com.netflix.games.NetflixResult
import com.netflix.games.social.entry.SocialEntry
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.models.SocialItem
import com.netflix.games.social.ui.models.SocialMetrics
import com.netflix.nfgsdk.internal.graphql.data.type.OnlineVisibility
import com.netflix.nfgsdk.internal.graphql.data.type.OnlineVisibilityLevel
import kotlinx.coroutines.flow.Flow

/** The social client (SocialClient) as SocialRepoImpl reads it: the server's answers and the stored lists. */
interface SocialDataSource {
    /**
     * Non-suspending and nullable, unlike getVisibility, which goes through a NetflixResult.
     */
    fun cachedVisibility(): OnlineVisibility?
    suspend fun getVisibility(): NetflixResult<OnlineVisibility>
    suspend fun setVisibility(level: OnlineVisibilityLevel): NetflixResult<SocialOperationResult>

    /**
     * List reads answer with a NetflixResult, so a failure carries a code rather than an empty
     * list.
     */
    suspend fun getFriends(): NetflixResult<List<SocialItem>>
    suspend fun getRequests(): NetflixResult<List<SocialItem>>
    suspend fun getBlocked(): NetflixResult<List<SocialItem>>
    suspend fun getUser(id: String): NetflixResult<SocialItem>
    /**
     * Takes a free query string, where getUser takes a player id; both answer with one SocialItem
     * or an error.
     */
    suspend fun findUser(query: String): NetflixResult<SocialItem>

    /**
     * Each action takes the other player's id and answers with a SocialOperationResult naming that
     * player.
     */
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
     * Observed over time, unlike refresh, which answers once.
     */
    fun friendsFlow(): Flow<List<SocialItem>>
    fun requestsFlow(): Flow<List<SocialItem>>
    fun blockedFlow(): Flow<List<SocialItem>>
    fun recentFlow(): Flow<List<SocialItem>>

    /**
     * Takes SocialEntry, the stored model, not the SocialItem the reads give.
     */
    suspend fun saveEntries(entries: List<SocialEntry>)

    fun observePendingNotifications(): Flow<List<SocialNotificationData>>
    /**
     * One-shot counterpart to observePendingNotifications, with the same item type.
     */
    suspend fun getPendingNotifications(): List<SocialNotificationData>
    suspend fun saveNotifications(notifications: List<SocialNotificationData>)
    suspend fun updateMetrics(metrics: SocialMetrics): NetflixResult<SocialOperationResult>
}

/** The social client that GameFeaturesAgent.socialClient() hands out. */
typealias SocialClient = SocialDataSource
