/*
 * Tells the server which friend-invite notifications have been acknowledged, then records that
 * acknowledgement in the local database. acknowledgeNotifications groups the given entries by
 * notification state. It sends incoming-invite entries and accepted-outgoing-invite entries
 * through two separate API calls, with incoming invites handled first. Only the entries the server
 * returns are written back, each with its state moved to the matching acknowledged value.
 */
package com.netflix.games.social.d

import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialNotificationState
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.network.SocialApiClient
import com.netflix.mediaclient.Log

internal class FriendInviteAcknowledger(
    private val database: SocialDatabaseManager,
    private val socialApi: SocialApiClient,
) {

    /**
     * Entries in any other state are dropped. For example, two NOTIFIED_ON_INCOMING_INVITE entries
     * and one other entry produce a single API call carrying those two entries.
     */
    suspend fun acknowledgeNotifications(players: List<SocialPlayerEntry>) {
        // Group players by notification state, keeping their original order
        val notificationStateToPlayer = mutableMapOf<SocialNotificationState, MutableList<SocialPlayerEntry>>()
        players.forEach { player ->
            notificationStateToPlayer.getOrPut(player.notificationState) { mutableListOf() }.add(player)
        }
        notificationStateToPlayer[SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE]?.let { incomingInviteNotPendingAcknowledgement ->
            if (incomingInviteNotPendingAcknowledgement.isNotEmpty()) {
                val serverData = socialApi.acknowledgeIncomingInvites(incomingInviteNotPendingAcknowledgement)
                // If data is null, nothing is written, so these entries keep their unacknowledged
                // state.
                serverData.data?.forEach { friendInvite ->
                    Log.d(TAG, "Updating incoming friend invite to acknowledged: ${friendInvite.handle}")
                    // The stored row is built from the server's returned entry, not from the
                    // caller's player object.
                    database.updateEntry(friendInvite.copy(notificationState = SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED))
                }
            }
        }
        notificationStateToPlayer[SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED]?.let { newAcceptedFriendsNotAcknowledged ->
            if (newAcceptedFriendsNotAcknowledged.isNotEmpty()) {
                val serverData = socialApi.acknowledgeAcceptedInvites(newAcceptedFriendsNotAcknowledged)
                serverData.data?.forEach { friendInvite ->
                    Log.d(TAG, "Updating outgoing friend invite to acknowledged: ${friendInvite.handle}")
                    // This mirrors the incoming branch, but it advances accepted outgoing invites
                    // to their own acknowledged state.
                    database.updateEntry(friendInvite.copy(notificationState = SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED))
                }
            }
        }
    }

    companion object {
        private const val TAG = "nf_social_operationAcknowledgeNotification"
    }
}
