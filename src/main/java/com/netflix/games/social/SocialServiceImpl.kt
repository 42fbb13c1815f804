/*
 * Runs the current player's social calls. Reads, remove and accept go through run, which checks
 * the player and repository, executes one GraphQL query or mutation, turns thrown or embedded
 * failures into error results and passes only usable data to a per-call mapper. Invite, block and
 * unblock go through request and the social client's request classes instead. After a successful
 * remove, block, accept or unblock, the suspend hook listChanged is awaited with the relationship
 * whose server list changed; until it is set, that step does nothing. Events arriving through the
 * SocialEventHandler methods are passed on to every registered listener.
 */
package com.netflix.games.social

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.BlockPlayerRequest
import com.netflix.games.social.network.SocialOperationRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.network.UnblockPlayerRequest
import com.netflix.games.social.network.serverEntry
import com.netflix.games.social.network.serverTime
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipAcceptInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipFriendsQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRemoveFriendMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyBlocksQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayersPresenceQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.type.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendship_RemoveFriendInput
import com.netflix.nfgsdk.internal.graphql.data.type.NgpFriendshipAcceptInvitationInput
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The SocialService behind SocialApiImpl: each call runs one friendship, privacy or presence
 * operation for the current player on the GraphQL repository. With no player selected a call
 * answers -3, with no repository (platform not up) -2, a transport failure -7 and an unusable
 * reply -1. The social modals are the SDK UI's player, block and report panels. As the social
 * database's event handler it tells the listeners what the stored players' changes are: an action
 * taken here brings the server's list it changed into that database ([listChanged]), once.
 */
internal class SocialServiceImpl(
    private val playerId: () -> String?,
    private val repository: () -> GraphQLRepository?,
    private val ui: () -> SdkUiApi?,
) : SocialService, SocialEventHandler {
    /**
     * As a copy-on-write set, adding the same listener twice keeps one copy, and each dispatch
     * walks a snapshot, so a listener may remove itself inside a callback.
     */
    private val handlers = CopyOnWriteArraySet<SocialEventHandler>()

    /** Reads the server's friends (CONNECTED) or blocks (BLOCKED) into the social database; the social client sets it. */
    internal var listChanged: suspend (SocialRelationship) -> Unit = {}

    /**
     * Each of these five callbacks forwards the event to every listener present when dispatch
     * starts, in the order they were added.
     */
    override fun onFriendAdded(profile: Profile) = handlers.forEach { it.onFriendAdded(profile) }

    override fun onFriendRemoved(profile: Profile) = handlers.forEach { it.onFriendRemoved(profile) }

    override fun onBlockAdded(profile: Profile) = handlers.forEach { it.onBlockAdded(profile) }

    override fun onBlockRemoved(profile: Profile) = handlers.forEach { it.onBlockRemoved(profile) }

    override fun onPresenceUpdated(presenceInfo: PresenceInfo) = handlers.forEach { it.onPresenceUpdated(presenceInfo) }

    override fun addSocialListener(socialEventHandler: SocialEventHandler) {
        handlers.add(socialEventHandler)
    }

    override fun removeSocialListener(socialEventHandler: SocialEventHandler) {
        handlers.remove(socialEventHandler)
    }

    /**
     * Each friendship becomes a Profile of id and handle only; presence and timestamps are
     * dropped.
     */
    override suspend fun getFriends(): NetflixResult<List<Profile>> = friendships { profile(it.player.playerFields) }

    /** The friends as the player [ucid]'s entries to store, with the presence and read state the friends query selects. */
    internal suspend fun getFriendEntries(ucid: String): NetflixResult<List<SocialPlayerServerEntry>> = friendships {
        // The connection time comes from the friendship's createdAt and replaces the
        // playerConnectedTimestamp in the entry serverEntry built.
        serverEntry(ucid, SocialRelationship.CONNECTED, it.player.playerFields, it.player.presenceFields, it.readAt)
            .copy(playerConnectedTimestamp = serverTime(it.createdAt))
    }

    /**
     * Shared by both friend reads: a missing current player or friendships list gives an empty
     * list with no error, not a failure.
     */
    private suspend fun <T> friendships(map: (NgpFriendshipFriendsQuery.Friendship) -> T): NetflixResult<List<T>> = run(NgpFriendshipFriendsQuery()) { data ->
        NetflixResult.withData(data.ngpCurrentPlayer?.onNGPCurrentPlayer?.friendships.orEmpty().map(map))
    }

    /**
     * Same shape as friendships: a missing blocks field yields an empty list, and each block
     * becomes a Profile from its player fields.
     */
    override suspend fun getBlockedProfiles(): NetflixResult<List<Profile>> = run(NgpPlayerPrivacyBlocksQuery()) { data ->
        NetflixResult.withData(data.ngpCurrentPlayer?.onNGPCurrentPlayer?.blocks.orEmpty().map { profile(it.player.playerFields) })
    }

    /** A player the server does not know answers -6103, any other refusal -6109. */
    override suspend fun removeFriend(profileId: String): NetflixResult<String> =
        run(NgpFriendshipRemoveFriendMutation(NGPFriendship_RemoveFriendInput(profileId))) { data ->
            val outcome = data.ngpFriendship_removeFriend
            // Branches are tested in order, so success wins, and the removed id falls back to the
            // requested profileId when the server omits it. Only success carries data, and that is
            // what triggers the CONNECTED reload after run returns.
            when {
                outcome.onNGPFriendship_RemoveFriendSuccess != null ->
                    NetflixResult.withData(outcome.onNGPFriendship_RemoveFriendSuccess.playerId ?: profileId)
                outcome.onNGPFriendship_FriendshipNotFoundError != null ->
                    NetflixResult.withError(-6103, outcome.onNGPFriendship_FriendshipNotFoundError.description)
                else -> NetflixResult.withError(-6109, outcome.onNGPFriendship_RemoveFriendError?.description)
            }
        }.also { if (it.data != null) listChanged(SocialRelationship.CONNECTED) }

    override suspend fun blockUser(profileId: String) {
        // Goes through request rather than run, so a missing player or repository gives -3 or -2
        // without reaching BlockPlayerRequest.
        val result = request { BlockPlayerRequest(it, profileId).execute() }
        // The BLOCKED list is reloaded only on success, and that suspend call finishes before any
        // error is logged; failures are not returned to the caller.
        if (result.data != null) listChanged(SocialRelationship.BLOCKED)
        result.error?.let { Log.w(TAG, "blockUser failed: $it") }
    }

    override suspend fun acceptInvite(profileId: String) {
        // Any reply other than the success type, for example an error type, becomes -1 with the
        // reply's __typename in the message.
        val result = run(NgpFriendshipAcceptInvitationMutation(NgpFriendshipAcceptInvitationInput(profileId))) { data ->
            val outcome = data.ngpFriendship_acceptInvitation
            if (outcome.onNGPFriendship_AcceptInvitationSuccess != null) {
                NetflixResult.withData(profileId)
            } else {
                NetflixResult.withError(-1, "accept invitation: ${outcome.__typename}")
            }
        }
        // A successful accept moves the player into friends, so the CONNECTED list is the one
        // reloaded.
        if (result.data != null) listChanged(SocialRelationship.CONNECTED)
        result.error?.let { Log.w(TAG, "acceptInvite failed: $it") }
    }

    /** A refused invitation answers -1 with the server's description. */
    override suspend fun sendInvite(profileId: String): NetflixResult<String> =
        request { SocialOperationRequest(it, profileId).execute() }.idResult()

    /** A player who is not blocked answers -1 with the server's description. */
    override suspend fun unblockUser(profileId: String): NetflixResult<String> =
        request { UnblockPlayerRequest(it, profileId).execute() }.also { result ->
            if (result.data != null) listChanged(SocialRelationship.BLOCKED)
        }.idResult()

    /** Invite codes have no operation in this SDK's schema: feature not supported (-9). */
    override suspend fun getInviteCode(profileId: String): NetflixResult<String> =
        NetflixResult.withError(-9, "feature not supported")

    /** Each player id gets its presence, or the error the server gave for it. */
    override suspend fun getPresence(profileIds: List<String>): NetflixResult<Map<String, PresenceInfoResult>> =
        run(NgpPlayersPresenceQuery(profileIds)) { data ->
            NetflixResult.withData(data.ngpPlayers.orEmpty().mapNotNull { player ->
                player.onNGPPlayer?.let {
                    // Anything other than ONLINE, including a missing presence, is reported as
                    // OFFLINE; isPlayingSameGame passes through and may be null.
                    val status = if (it.presence?.status == ExtLogger.ONLINE) PresenceStatus.ONLINE else PresenceStatus.OFFLINE
                    // Player entries come first. Otherwise a not-found or lookup error becomes an
                    // entry with error -1 and the localized message, and any other entry type is
                    // dropped by mapNotNull. If the same id appears twice, toMap keeps the last.
                    it.id to PresenceInfoResult(PresenceInfo(it.id, status, it.presence?.isPlayingSameGame), null)
                } ?: (player.onNGPPlayerNotFoundError?.let { it.playerId to it.localizedDescription?.value }
                    ?: player.onNGPPlayerLookupError?.let { it.playerId to it.localizedDescription?.value })
                    ?.let { (id, message) -> id to PresenceInfoResult(null, Error(-1, message)) }
            }.toMap())
        }

    override fun showSocialModal(profileId: String) {
        // With no SDK UI, the call is skipped and only a warning is logged; the three modal
        // methods differ only in which panel they open.
        ui()?.showSocialPlayerPanel(profileId) ?: Log.w(TAG, "showSocialModal: no SDK UI")
    }

    override fun blockPlayer(profileId: String) {
        ui()?.showBlockPlayerPanel(profileId) ?: Log.w(TAG, "blockPlayer: no SDK UI")
    }

    override fun reportPlayer(profileId: String) {
        ui()?.showReportPlayerPanel(profileId) ?: Log.w(TAG, "reportPlayer: no SDK UI")
    }

    /** The social client's request for the current player: -3 with no player selected, -2 with no repository. */
    private suspend fun request(send: suspend (GraphQLRepository) -> NetflixResult<SocialOperationResult>): NetflixResult<SocialOperationResult> {
        // The player check comes first, so with neither a player nor a repository the answer is
        // -3.
        if (playerId() == null) return NetflixResult.withError(-3, "player not selected")
        // The repository is read once, and the early return inside the argument means send never
        // sees null.
        return send(repository() ?: return NetflixResult.withError(-2, "platform not initialized"))
    }

    /**
     * Success becomes the operation's playerId; a result with neither data nor error still becomes
     * an error, -1 with no message.
     */
    private fun NetflixResult<SocialOperationResult>.idResult(): NetflixResult<String> =
        data?.let { NetflixResult.withData(it.playerId) } ?: NetflixResult.withError(error ?: Error(-1, null))

    /**
     * The handle is null when the player has no public identity or full handle.
     */
    private fun profile(player: PlayerFields) = Profile(player.id, player.publicIdentity?.handle?.fullHandle)

    /**
     * Inside the lambda, execute(query) resolves to the repository's query execution; the mutation
     * overload below differs only in calling it with a mutation.
     */
    private suspend fun <D : Query.Data, T> run(query: Query<D>, map: (D) -> NetflixResult<T>): NetflixResult<T> =
        run(query, { execute(query) }, map)

    private suspend fun <D : Mutation.Data, T> run(mutation: Mutation<D>, map: (D) -> NetflixResult<T>): NetflixResult<T> =
        run(mutation, { execute(mutation) }, map)

    private suspend fun <D : Operation.Data, T> run(
        operation: Operation<D>,
        execute: suspend GraphQLRepository.() -> ApolloResponse<D>,
        map: (D) -> NetflixResult<T>,
    ): NetflixResult<T> {
        if (playerId() == null) return NetflixResult.withError(-3, "player not selected")
        val graphQL = repository() ?: return NetflixResult.withError(-2, "platform not initialized")
        // ApolloNetworkException is caught before ApolloException, which it extends, so network
        // failures get -7 rather than -1; other I/O failures also give -7.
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
        // A reply with data but also GraphQL errors is still rejected, so map only ever sees
        // error-free data.
        if (data == null || response.hasErrors()) {
            // When there are no GraphQL errors, the log shows the response's exception instead.
            Log.e(TAG, "${operation.name()} failed: ${response.errors ?: response.exception}")
            // Failures carried inside the response rather than thrown are sorted the same way: a
            // network exception gives -7, and anything else, GraphQL errors included, gives -1.
            return NetflixResult.withError(if (response.exception is ApolloNetworkException) -7 else -1, "Empty response from server")
        }
        return map(data)
    }

    private companion object {
        const val TAG = "nf_socialServiceImpl"
    }
}
