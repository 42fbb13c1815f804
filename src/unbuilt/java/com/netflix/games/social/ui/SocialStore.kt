/*
 * Declares a store contract for profile data. It has suspend calls that list profiles, look one up
 * or act on one by id and report the outcome as a NetflixResult, and Flows that report profile
 * lists over time. The suspend methods must be called from a coroutine, while the Flow methods and
 * the two properties can be read without suspending.
 */
package com.netflix.games.social.ui

import com.netflix.games.NetflixResult
import com.netflix.games.social.data.FriendRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.models.Profile
import com.netflix.games.social.ui.models.ReportAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_SettingScope
import kotlinx.coroutines.flow.Flow

/**
 * Store for social data operations.
 */
interface SocialStore {
    /**
     * An empty companion named Default, reachable as SocialStore.Default, which adds no members.
     */
    companion object Default


    suspend fun setValid(id: String): NetflixResult<SocialOperationResult>
    suspend fun getAllItems(): NetflixResult<List<Profile>>
    suspend fun describeItem(id: String): NetflixResult<Profile>
    suspend fun getItem(id: String): NetflixResult<Profile>
    suspend fun getItems(): NetflixResult<List<Profile>>
    /**
     * Takes the same setting-scope type that clearItems succeeds with and that database holds.
     */
    suspend fun updateItem(database: NGPPlayerPrivacy_SettingScope): NetflixResult<SocialOperationResult>
    /**
     * Succeeds with a NGPPlayerPrivacy_SettingScope value rather than a SocialOperationResult.
     */
    suspend fun clearItems(): NetflixResult<NGPPlayerPrivacy_SettingScope>
    suspend fun removeItem(id: String): NetflixResult<SocialOperationResult>

    suspend fun findItem(id: String): NetflixResult<SocialOperationResult>
    suspend fun addItem(id: String): NetflixResult<SocialOperationResult>
    suspend fun fetchItems(): NetflixResult<List<Profile>>
    fun observeValidItems(): Flow<List<Profile>>

    suspend fun loadItems(): NetflixResult<List<Profile>>
    suspend fun saveItem(id: String): NetflixResult<SocialOperationResult>
    suspend fun setItem(action: ReportAction): NetflixResult<SocialOperationResult>
    suspend fun setItemById(id: String): NetflixResult<SocialOperationResult>
    val database: NGPPlayerPrivacy_SettingScope
    val snapshot: String
    fun observeItems(): Flow<List<Profile>>
    fun observeAll(): Flow<List<Profile>>
    fun observeValid(): Flow<List<Profile>>




    /**
     * Unlike every other suspend method here, this returns no NetflixResult.
     */
    suspend fun replaceItems(items: List<FriendRequest>)
}
