/*
 * Supplies the current player's suggested friends in two ways: a stream read from the local
 * database, and a server fetch that stores its result under the same SUGGESTED relationship. Both
 * depend on UserAgent's current player id. Without one, the stream emits a single empty list and
 * the fetch returns an error result.
 */
package com.netflix.games.social.d

import com.netflix.games.NetflixResult
import com.netflix.games.core.GameServices
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialApiClient
import com.netflix.games.social.ui.models.SuggestedFriend
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext

internal class SuggestedFriendsRepository(
    private val userAgent: UserAgent?,
    private val database: SocialDatabaseManager,
    private val socialApi: SocialApiClient,
    private val gameServices: GameServices,
) {

    /**
     * A null userAgent and a null player id both fall through to flowOf(emptyList()), which emits
     * once and completes.
     */
    fun suggestedFriends(): Flow<List<SuggestedFriend>> =
        userAgent?.currentPlayerId
            ?.let { playerId -> database.getSocialPlayersFlow(playerId, SocialRelationship.SUGGESTED) }
            ?: flowOf(emptyList())

    /**
     * The network call and the insert run on the IO dispatcher. The insert happens only when data
     * is non-null, and the mapped result is returned either way, so a failed fetch leaves the
     * stored list as it was.
     */
    suspend fun fetchSuggestedFriends(): NetflixResult<List<SuggestedFriend>> =
        userAgent?.currentPlayerId
            ?.let { playerId ->
                withContext(Dispatchers.IO) {
                    // Store the fetched list locally, then hand back the mapped server result
                    SocialResultMapper.toPlayerListResult(
                        socialApi.getSuggestedFriends(playerId).also { result ->
                            result.data?.let { suggestedFriends ->
                                database.insertServerList(playerId, suggestedFriends, SocialRelationship.SUGGESTED)
                            }
                        }
                    )
                }
            } ?: run {
                Log.e(TAG, "Profile ucid not found when attempting to get suggested friends")
                // The caller receives error code -3 instead of an exception.
                NetflixResult.withError(PROFILE_UCID_MISSING_ERROR, "Profile ucid not found")
            }

    companion object {
        private const val TAG = "OperationGetSuggestedFriends"
        private const val PROFILE_UCID_MISSING_ERROR = -3
    }
}
