/*
 * Keeps the current player's blocked list, keyed by the UserAgent's currentPlayerId, both as a
 * database Flow and in sync with the server. blockedPlayers only reads the local Flow.
 * refreshBlockedPlayers and fetchBlockedPlayers both call getBlockedPlayers with that id and
 * profileId, and pass any non-null data to insertServerList under BLOCKED. Only the refresh path
 * checks the sync setting; fetchBlockedPlayers always stores the data and also returns the mapped
 * result.
 */
package com.netflix.games.social.operations

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.config.SocialSettings
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialApiClient
import com.netflix.games.social.d.SocialResultMapper.toPlayerListResult
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class BlockedPlayersOperation(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val databaseManager: SocialDatabaseManager,
    private val networkClient: SocialApiClient,
    private val profileId: String,
    private val settings: SocialSettings
) {
    companion object {
        private const val TAG = "OperationBlockedPlayers"
    }

    /**
     * Falls back to a Flow that emits one empty list when there is no current player id or the
     * database returns no Flow.
     */
    fun blockedPlayers(): Flow<List<SocialPlayer>> {
        val ucid = userAgent?.currentPlayerId
        if (ucid != null) {
            databaseManager.getSocialPlayersFlow(ucid, SocialRelationship.BLOCKED)?.let { blockedFlow ->
                return blockedFlow
            }
        }
        return flowOf(emptyList())
    }

    suspend fun refreshBlockedPlayers() {
        // With no player id this returns without any network call, and nothing is logged or
        // reported.
        val ucid: String = userAgent?.currentPlayerId ?: return
        syncBlockedPlayers(ucid, context, databaseManager, networkClient)
    }

    // Copies the server's blocked list into the local database when syncing is enabled.
    private suspend fun syncBlockedPlayers(
        ucid: String,
        context: Context,
        databaseManager: SocialDatabaseManager,
        networkClient: SocialApiClient
    ) {
        if (!settings.isSyncEnabled()) return

        val result = networkClient.getBlockedPlayers(ucid, profileId)
        val players = result.data
        // A result with null data leaves the stored list as it was, and the caller of
        // refreshBlockedPlayers gets no sign of the failure.
        if (players != null) {
            databaseManager.insertServerList(
                ucid,
                players,
                SocialRelationship.BLOCKED
            )
        }
    }

    suspend fun fetchBlockedPlayers(): NetflixResult<List<SocialPlayer>> {
        val ucid = userAgent?.currentPlayerId
        if (ucid == null) {
            Log.error(TAG, "Profile ucid not found when attempting to get blocked players")
            // Returns error code -3 before any network or database work.
            return NetflixResult.withError(-3, "Profile ucid not found")
        }

        // The network call, the database write and the mapping all run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val result = networkClient.getBlockedPlayers(ucid, profileId)

            val players = result.data
            if (players != null) {
                databaseManager.insertServerList(
                    ucid,
                    players,
                    SocialRelationship.BLOCKED
                )
            }

            // The result is mapped whether or not data was present, so a failed request still
            // reaches the caller through toPlayerListResult.
            toPlayerListResult(result)
        }
    }
}
