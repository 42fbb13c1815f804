/*
 * Refreshes the current player's stored outgoing invites from the server. getOutgoingInvites does
 * nothing without a player id. Otherwise it runs a sync that first asks the gate for permission
 * and then stores any returned data under OUTGOING_INVITE. Nothing is returned, so callers read
 * the stored rows elsewhere.
 */
package com.netflix.games.social.operations

import android.content.Context
import com.netflix.games.gating.SyncGate
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialApiClient
import com.netflix.mediaclient.service.user.UserAgent

internal class OutgoingInvites(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val database: SocialDatabaseManager,
    private val network: SocialApiClient,
    private val metrics: SyncGate
) {

    /**
     * Fetches outgoing invites from network and updates the database
     */
    private suspend fun syncOutgoingInvites(
        playerId: String,
        context: Context,
        database: SocialDatabaseManager,
        networkFn: SocialApiClient
    ) {
        // A refused gate skips both the request and the database write.
        if (!metrics.isSyncAllowed()) {
            return
        }

        val serverFetch = networkFn.fetchOutgoingInvites(playerId)

        // Only a fetch that carries data is written, so a failure leaves the stored list as it is.
        serverFetch.data?.let { result ->
            val relationship = SocialRelationship.OUTGOING_INVITE
            database.insertServerList(playerId, result, relationship)
        }
    }

    suspend fun getOutgoingInvites() {
        val ucid = userAgent?.currentPlayerId

        ucid?.let {
            syncOutgoingInvites(it, context, database, network)
        }
    }

    companion object
}
