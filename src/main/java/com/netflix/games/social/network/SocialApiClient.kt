package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeFriendMutation
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocial_AcknowledgeNotificationInput
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import java.io.IOException
import java.time.Instant

/**
 * The social server calls made for players of the social database: acknowledging the incoming
 * friend requests and the accepted invitations the player was notified of, read now. On success
 * the players sent are handed back; with no repository (platform not up) a call answers -2, a
 * transport failure -7, a refusal -1 with the server's message.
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

    private fun input(player: SocialPlayerEntry) =
        NGPSocial_AcknowledgeNotificationInput(player.ucid, Optional.Present(Instant.now().toString()))

    private suspend fun <D : Mutation.Data> acknowledge(
        players: List<SocialPlayerEntry>,
        mutation: Mutation<D>,
        outcome: (D) -> Pair<Boolean, String?>,
    ): NetflixResult<List<SocialPlayerEntry>> {
        val graphQL = repository() ?: return NetflixResult.withError(-2, "platform not initialized")
        val response: ApolloResponse<D> = try {
            graphQL.execute(mutation)
        } catch (e: ApolloNetworkException) {
            return NetflixResult.withError(-7, e.localizedMessage)
        } catch (e: IOException) {
            return NetflixResult.withError(-7, e.localizedMessage)
        } catch (e: ApolloException) {
            return NetflixResult.withError(-1, e.localizedMessage)
        }
        val data = response.data
        if (data == null || response.hasErrors()) {
            Log.e(TAG, "${mutation.name()} failed: ${response.errors ?: response.exception}")
            return NetflixResult.withError(if (response.exception is ApolloNetworkException) -7 else -1, response.errors?.firstOrNull()?.message)
        }
        val (acknowledged, message) = outcome(data)
        return if (acknowledged) NetflixResult.withData(players) else NetflixResult.withError(-1, message)
    }

    private companion object {
        const val TAG = "nf_socialApiClient"
    }
}
