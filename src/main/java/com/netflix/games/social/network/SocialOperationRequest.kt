/*
 * Sends one friend-request mutation through the GraphQL client and maps the reply's typed outcome
 * branches to a NetflixResult, catching Apollo exceptions so they do not reach the caller.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipSendInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendship_SendInvitationInput

/** Sends the current player's friend request to [playerId]; a refused request answers -1 with the server's description, an unreachable server -7, an unusable reply -1. */
internal class SocialOperationRequest(private val client: GraphQLClient, private val playerId: String) {
    suspend fun execute(): NetflixResult<SocialOperationResult> = try {
        client.execute(NgpFriendshipSendInvitationMutation(NGPFriendship_SendInvitationInput(playerId))).dataOrThrow().ngpFriendship_sendInvitation.run {
            // The success branch's receiverId wins, with the requested id as fallback; otherwise
            // the message is the first description among the duplicate, already-friends and
            // generic send errors, ending at the reply's type name.
            onNGPFriendship_SendInvitationSuccess?.let { NetflixResult.withData(SocialOperationResult(it.receiverId ?: playerId)) }
                ?: NetflixResult.withError(-1, onNGPFriendship_DuplicateInvitationError?.description
                    ?: onNGPFriendship_FriendshipAlreadyExistsError?.description ?: onNGPFriendship_SendInvitationError?.description ?: __typename)
        }
    } catch (e: ApolloNetworkException) {
        // Kept ahead of its superclass ApolloException so that transport failures stay -7.
        NetflixResult.withError(-7, e.localizedMessage)
    } catch (e: ApolloException) {
        NetflixResult.withError(-1, e.localizedMessage)
    }
}
