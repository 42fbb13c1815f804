/*
 * Keeps the current player's stored incoming invites in step with the server and exposes them.
 * Each public method starts from the user agent's current player id. fetchIncomingInvites runs a
 * gated sync that stores server results under INCOMING_INVITE. getIncomingInvites stores them
 * without the gate on the IO dispatcher and also returns the mapped result. incomingInvitesFlow
 * reads back what those writes stored.
 */
package com.netflix.games.social.operations

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.gating.SyncGate
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialApiClient
import com.netflix.games.social.d.SocialResultMapper
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class IncomingInvites(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val database: SocialDatabaseManager,
    private val network: SocialApiClient,
    private val metrics: SyncGate
) {

    /**
     * Fetches incoming invites from network and updates the database
     */
    private suspend fun syncIncomingInvites(
        playerId: String,
        context: Context,
        database: SocialDatabaseManager,
        networkFn: SocialApiClient
    ) {
        // When the gate refuses, no request is made and the stored invites stay as they were.
        if (!metrics.isSyncAllowed()) {
            return
        }

        val serverFetch = networkFn.fetchIncomingInvites(playerId)

        // A fetch without data writes nothing, so a failed request keeps the previously stored
        // invites.
        serverFetch.data?.let { result ->
            val relationship = SocialRelationship.INCOMING_INVITE
            database.insertServerList(playerId, result, relationship)
        }
    }

    fun incomingInvitesFlow(): Flow<List<SocialPlayer>> {
        val ucid = userAgent?.currentPlayerId
        // With no current player, callers get a single empty list instead of a database flow that
        // follows later writes.
        return if(ucid != null) {
            database.getSocialPlayersFlow(ucid, SocialRelationship.INCOMING_INVITE)
        } else {
            flowOf(emptyList())
        }
    }

    suspend fun fetchIncomingInvites() {
        val ucid = userAgent?.currentPlayerId
        // Without a player id nothing is fetched or stored, and the call returns quietly.
        ucid?.let {
            syncIncomingInvites(it, context, database, network)
        }
    }

    /**
     * Fetches incoming invites from network, stores them in the database and returns them
     */
    suspend fun getIncomingInvites(): NetflixResult<List<SocialPlayer>> {
        val ucid = userAgent?.currentPlayerId

        return if(ucid != null) {
            // The network call and the database write run on the IO dispatcher, and the sync gate
            // is not checked on this path.
            withContext(Dispatchers.IO) {
                val serverFetch = network.fetchIncomingInvites(ucid)
                serverFetch.data?.let { result ->
                    val relationship = SocialRelationship.INCOMING_INVITE
                    database.insertServerList(ucid, result, relationship)
                }

                // The result is mapped from the raw fetch, so a server error still reaches the
                // caller even though nothing was stored.
                return@withContext SocialResultMapper.toPlayerListResult(serverFetch)
            }
        } else {
            // No request is made without a player id; the error result is logged and returned
            // directly.
            Log.e(
                "OperationGetIncomingInvites",
                "Profile ucid not found when attempting to get incoming invites"
            )
            NetflixResult.withError(-3, "Profile ucid not found")
        }
    }

    companion object
}
