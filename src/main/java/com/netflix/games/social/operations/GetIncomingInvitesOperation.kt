/*
 * Fetches incoming-invite data for a given playerId on behalf of the current player, stores any
 * returned entry locally and returns it mapped to a single-player result. Without a current player
 * id it logs an error and returns error -3 without any network access.
 */
package com.netflix.games.social.operations

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.network.SocialApiClient
import com.netflix.games.social.d.SocialResultMapper.toPlayerResult
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetIncomingInvitesOperation(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val databaseManager: SocialDatabaseManager,
    private val networkClient: SocialApiClient
) {
    suspend fun fetchFriends(playerId: String): NetflixResult<SocialPlayer> {
        val ucid = userAgent?.currentPlayerId
        if (ucid == null) {
            Log.error("OperationGetIncomingInvites", "Profile ucid not found when attempting to get my friends")
            return NetflixResult.withError(-3, "Profile ucid not found")
        }

        // The network fetch, the database insert and the mapping all run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val result = networkClient.getIncomingInvites(ucid, playerId)

            val players = result.data
            // Only non-null data is written through insertServerEntry; the result is mapped either
            // way, so errors still reach the caller.
            if (players != null) {
                databaseManager.insertServerEntry(players)
            }

            toPlayerResult(result)
        }
    }
}
