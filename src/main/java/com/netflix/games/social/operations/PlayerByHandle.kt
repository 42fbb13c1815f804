/*
 * Looks up a player by handle on the server on behalf of the current player, caches any found
 * entry in the database and returns the mapped result. The lookup runs on the IO dispatcher and
 * does not check the sync gate. When there is no current player id, it logs and returns an error
 * without making a request.
 */
package com.netflix.games.social.operations

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.gating.SyncGate
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.network.SocialApiClient
import com.netflix.games.social.d.SocialResultMapper
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PlayerByHandle(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val database: SocialDatabaseManager,
    private val network: SocialApiClient,
    private val metrics: SyncGate
){
    /**
     * Fetches player by handle from network and updates the database
     */
    suspend fun getPlayerByHandle(handle: String): NetflixResult<SocialPlayer> {
        val ucid = userAgent?.currentPlayerId

        return if(ucid != null) {
            withContext(Dispatchers.IO) {
                // The current player id is sent along with the handle being searched for.
                val serverFetch = network.fetchPlayerByHandle(ucid, handle)

                // Only a response with data is stored as a single entry, while the result below is
                // built from the raw fetch either way.
                serverFetch.data?.let { result ->
                    database.insertServerEntry(result)
                }

                return@withContext SocialResultMapper.toPlayerResult(serverFetch)
            }
        } else {
            // Without a player id the lookup is never attempted, and the caller gets an error
            // result.
            Log.e(
                "OperationGetIncomingInvites",
                "Profile ucid not found when attempting to get the player by handle"
            )
            NetflixResult.withError(-3, "Profile ucid not found")
        }
    }
}
