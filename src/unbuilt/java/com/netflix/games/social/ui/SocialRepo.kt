package com.netflix.games.social.ui

import com.netflix.games.NetflixResult
import com.netflix.games.social.data.FriendRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.Profile
import com.netflix.games.social.ui.models.ReportAction
import com.netflix.nfgsdk.internal.social.metric.Metric
import kotlinx.coroutines.flow.Flow

/**
 * Repository for social features including friends, followers, blocking, and reporting.
 * Provides methods for managing social connections and observing social state.
 */
interface SocialRepo {
    val token: String

    suspend fun validateProfile(profileId: String): NetflixResult<Profile>
    suspend fun getProfile(profileId: String): NetflixResult<Profile>
    /**
     * Read without suspending, unlike the profile lookups above.
     */
    val currentProfile: com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

    suspend fun acceptRequest(profileId: String): NetflixResult<SocialOperationResult>
    suspend fun rejectRequest(profileId: String): NetflixResult<SocialOperationResult>
    /**
     * This returns a bare list with no NetflixResult, so callers get no error value from it.
     */
    suspend fun getFriendRequests(): List<FriendRequest>

    suspend fun follow(profileId: String): NetflixResult<SocialOperationResult>
    suspend fun unfollow(profileId: String): NetflixResult<SocialOperationResult>
    /**
     * Each list getter wraps its list in NetflixResult, so a failed call can be told apart from an
     * empty list.
     */
    suspend fun getFollowers(): NetflixResult<List<Profile>>
    suspend fun getFollowing(): NetflixResult<List<Profile>>
    suspend fun getRequests(): NetflixResult<List<Profile>>

    suspend fun blockUser(profileId: String): NetflixResult<SocialOperationResult>
    suspend fun unblockUser(profileId: String): NetflixResult<SocialOperationResult>
    suspend fun getBlockedUsers(): NetflixResult<List<Profile>>

    suspend fun reportAction(action: ReportAction): NetflixResult<SocialOperationResult>

    suspend fun updateVisibility(setting: OnlineVisibilitySetting): NetflixResult<SocialOperationResult>
    suspend fun getVisibility(): NetflixResult<OnlineVisibilitySetting>

    /**
     * Each observe* method returns a Flow, which reports changes over time rather than a single
     * read.
     */
    fun observeBlocked(): Flow<List<Profile>>
    fun observeRejected(): Flow<List<Profile>>

    suspend fun getLatest(): Metric.Snapshot
    fun observeValidity(): Flow<Int>
    fun observeCount(): Flow<Int>
    /**
     * The one-shot form of observeCount().
     */
    suspend fun getCount(): Int

    /**
     * Suspends and returns Unit, so callers get no result value from the save.
     */
    suspend fun saveFriendRequests(requests: List<FriendRequest>)
    fun observeFriendRequests(): Flow<List<FriendRequest>>

    /**
     * Read without suspending, unlike getVisibility().
     */
    val onlineVisibilitySetting: OnlineVisibilitySetting
    fun observeFollowers(): Flow<List<Profile>>
    fun observeRequests(): Flow<List<Profile>>
}
