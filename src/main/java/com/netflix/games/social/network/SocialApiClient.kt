package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeFriendMutation
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.FriendshipInvitationsReceivedQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRecommendedFriendsQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipReportPlayerMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerByHandleQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyBlocksQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.type.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerInput
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacyBlockStatus
import com.netflix.nfgsdk.internal.graphql.data.type.SubmitGameModerationInput
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocial_AcknowledgeNotificationInput
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import java.io.IOException
import java.time.Instant

/**
 * The social server calls made for players of the social database: acknowledging the incoming
 * friend requests and the accepted invitations the player was notified of, read now; the friend
 * requests received (and sent: not supported), the blocked players and the friends the server
 * recommends, as the entries the social database stores; a player looked up by handle; a
 * player reported to moderation with the reasons the player chose. On
 * success the acknowledged players are handed back; with no repository (platform not up) a call
 * answers -2, a transport failure -7, a refusal -1 with the server's message.
 */
internal class SocialApiClient(private val repository: () -> GraphQLRepository?) {

    suspend fun acknowledgeIncomingInvites(players: List<SocialPlayerEntry>): NetflixResult<List<SocialPlayerEntry>> =
        acknowledge(players, AcknowledgeInvitationMutation(players.map(::input))) { data ->
            data.ngpSocial_acknowledgeInvitation.run {
                (onNGPSocial_AcknowledgeNotificationSuccess != null) to (onNGPSocial_ErrorOutcome?.developerMessage ?: __typename)
            }
        }

    suspend fun acknowledgeAcceptedInvites(players: List<SocialPlayerEntry>): NetflixResult<List<SocialPlayerEntry>> =
        acknowledge(players, AcknowledgeFriendMutation(players.map(::input))) { data ->
            data.ngpSocial_acknowledgeFriend.run {
                (onNGPSocial_AcknowledgeNotificationSuccess != null) to (onNGPSocial_ErrorOutcome?.developerMessage ?: __typename)
            }
        }

    /** The players the server suggests as friends, as the player [playerId]'s entries to store. */
    suspend fun getSuggestedFriends(playerId: String): NetflixResult<List<SocialPlayerServerEntry>> = query(NgpFriendshipRecommendedFriendsQuery()) { data ->
        NetflixResult.withData(data.ngpCurrentPlayer?.onNGPCurrentPlayer?.friendshipRecommendations.orEmpty().map {
            serverEntry(playerId, SocialRelationship.SUGGESTED, it.player.playerFields, it.player.presenceFields)
        })
    }

    /** The players whose friend requests the player [playerId] has not answered yet, as their entries to store. */
    suspend fun fetchIncomingInvites(playerId: String): NetflixResult<List<SocialPlayerServerEntry>> = query(FriendshipInvitationsReceivedQuery()) { data ->
        NetflixResult.withData(data.ngpCurrentPlayer?.onNGPCurrentPlayer?.friendshipReceivedInvitations.orEmpty().map {
            serverEntry(playerId, SocialRelationship.INCOMING_INVITE, it.sender.playerFields, it.sender.presenceFields, it.readAt)
                .copy(playerInviteReceivedTimestamp = serverTime(it.createdAt))
        })
    }

    /** The player [senderId]'s friend request to the player [ucid], as its entry to store; -1 when the server holds none. */
    suspend fun getIncomingInvites(ucid: String, senderId: String): NetflixResult<SocialPlayerServerEntry> {
        val invites = fetchIncomingInvites(ucid)
        return invites.data?.firstOrNull { it.ucid == senderId }?.let { NetflixResult.withData(it) }
            ?: NetflixResult.withError(invites.error ?: com.netflix.games.Error(-1, "no friend request from $senderId"))
    }

    /** The tree holds no operation that lists the friend requests the player sent: feature not supported (-9). */
    suspend fun fetchOutgoingInvites(playerId: String): NetflixResult<List<SocialPlayerServerEntry>> =
        NetflixResult.withError(-9, "feature not supported: friend requests sent")

    /** The players the signed-in player [ucid] blocked, as their entries to store (the server reads the signed-in player's own blocks). */
    suspend fun getBlockedPlayers(ucid: String, profileId: String): NetflixResult<List<SocialPlayerServerEntry>> = query(NgpPlayerPrivacyBlocksQuery()) { data ->
        NetflixResult.withData(data.ngpCurrentPlayer?.onNGPCurrentPlayer?.blocks.orEmpty().map {
            serverEntry(ucid, SocialRelationship.BLOCKED, it.player.playerFields, null).copy(playerBlockedTimestamp = serverTime(it.createdAt))
        })
    }

    /** The player with this handle, as the player [ucid] relates to them; an unknown handle answers -1 with the server's description. */
    suspend fun fetchPlayerByHandle(ucid: String, handle: String): NetflixResult<SocialPlayerServerEntry> =
        query(NgpPlayerByHandleQuery(NGPPlayerInput(handle = Optional.Present(handle)))) { data ->
            val player = data.ngpPlayer
            player?.onNGPPlayer?.let { found ->
                val relationship = if (found.blockFields.block.status == NGPPlayerPrivacyBlockStatus.BLOCKED) SocialRelationship.BLOCKED
                else when (found.friendshipFields.friendship.status) {
                    FriendshipStatus.FRIENDS -> SocialRelationship.CONNECTED
                    FriendshipStatus.SENT_FRIEND_INVITE -> SocialRelationship.OUTGOING_INVITE
                    FriendshipStatus.RECEIVED_FRIEND_INVITE -> SocialRelationship.INCOMING_INVITE
                    else -> SocialRelationship.NONE
                }
                NetflixResult.withData(serverEntry(ucid, relationship, found.playerFields, found.presenceFields))
            } ?: NetflixResult.withError(-1, (player?.onNGPPlayerNotFoundError?.localizedDescription?.value
                ?: player?.onNGPPlayerLookupError?.localizedDescription?.value) ?: "no player $handle")
        }

    /** Reports the player to moderation; a report the server did not take answers -1. */
    suspend fun reportPlayer(report: ReportPlayerData): NetflixResult<String> {
        val mutation = NgpFriendshipReportPlayerMutation(SubmitGameModerationInput(
            playerUCID = Optional.Present(report.id), gameHandle = Optional.Present(report.handle),
            reason = Optional.presentIfNotNull(report.additionalInfo.ifBlank { null }),
            isInappropriateBehavior = Optional.Present(report.optionIB), isInappropriateGameHandle = Optional.Present(report.optionIGH)))
        return send(mutation, { execute(mutation) }) { data ->
            if (data.reportPlayer.onGameModerationResponse.isSuccess == true) NetflixResult.withData(report.id)
            else NetflixResult.withError(-1, "report not taken: ${data.reportPlayer.__typename}")
        }
    }

    private fun input(player: SocialPlayerEntry) =
        NGPSocial_AcknowledgeNotificationInput(player.ucid, Optional.Present(Instant.now().toString()))

    private suspend fun <D : Mutation.Data> acknowledge(
        players: List<SocialPlayerEntry>,
        mutation: Mutation<D>,
        outcome: (D) -> Pair<Boolean, String?>,
    ): NetflixResult<List<SocialPlayerEntry>> = send(mutation, { execute(mutation) }) { data ->
        val (acknowledged, message) = outcome(data)
        if (acknowledged) NetflixResult.withData(players) else NetflixResult.withError(-1, message)
    }

    private suspend fun <D : Query.Data, T> query(query: Query<D>, map: (D) -> NetflixResult<T>): NetflixResult<T> =
        send(query, { execute(query) }, map)

    private suspend fun <D : Operation.Data, T> send(
        operation: Operation<D>,
        execute: suspend GraphQLRepository.() -> ApolloResponse<D>,
        map: (D) -> NetflixResult<T>,
    ): NetflixResult<T> {
        val graphQL = repository() ?: return NetflixResult.withError(-2, "platform not initialized")
        val response: ApolloResponse<D> = try {
            graphQL.execute()
        } catch (e: ApolloNetworkException) {
            return NetflixResult.withError(-7, e.localizedMessage)
        } catch (e: IOException) {
            return NetflixResult.withError(-7, e.localizedMessage)
        } catch (e: ApolloException) {
            return NetflixResult.withError(-1, e.localizedMessage)
        }
        val data = response.data
        if (data == null || response.hasErrors()) {
            Log.e(TAG, "${operation.name()} failed: ${response.errors ?: response.exception}")
            return NetflixResult.withError(if (response.exception is ApolloNetworkException) -7 else -1, response.errors?.firstOrNull()?.message)
        }
        return map(data)
    }

    private companion object {
        const val TAG = "nf_socialApiClient"
    }
}

/**
 * The player [ucid]'s entry for a player of a fetched list, with the fields its query selects: handle,
 * avatar, presence (status, game, last activity) and when the player read the list's notification (null: unread).
 */
internal fun serverEntry(ucid: String, relationship: SocialRelationship, player: PlayerFields, presenceFields: PresenceFields?, readAt: Any? = null): SocialPlayerServerEntry {
    val presence = presenceFields?.presence
    return SocialPlayerServerEntry(ucid, player.id, relationship, player.publicIdentity?.handle?.fullHandle,
        player.profileIcon?.onNGPPlayer_ProfileIcon?.url?.toString(), if (presence?.status == ExtLogger.ONLINE) PresenceStatus.ONLINE else PresenceStatus.OFFLINE,
        serverTime(presence?.activeAt), presence?.app?.game?.title, presence?.app?.game?.gameId, readAt = readAt)
}

/** A time the server sent (an ISO-8601 instant) in epoch milliseconds; null when absent or unreadable. */
internal fun serverTime(value: Any?): Long? = value?.let { runCatching { Instant.parse(it.toString()).toEpochMilli() }.getOrNull() }
