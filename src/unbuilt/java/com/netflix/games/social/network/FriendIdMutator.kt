/*
 * Sends one friend request to the target user id through the GraphQL client and turns the server's
 * typed reply into a result. The reply's __typename picks the outcome: a success yields the
 * returned id, and each known error type maps to its own negative code with the server's message.
 * An Apollo failure becomes -7 for network problems or -1 otherwise.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.SendFriendRequestMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AlreadyFriendsError
import com.netflix.nfgsdk.internal.graphql.data.type.BlockedUserError
import com.netflix.nfgsdk.internal.graphql.data.type.SendFriendRequestInput
import com.netflix.nfgsdk.internal.graphql.data.type.SendFriendRequestSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.UserNotFoundError

class FriendIdMutator(
    private val repository: GraphQLClient,
    private val targetId: String
) {

    suspend fun sendFriendRequest()
     : NetflixResult<SocialOperationResult> {
        return try {
            val mutationQuery = SendFriendRequestMutation(
                SendFriendRequestInput(targetId)
            )
            val response = repository.executeMutation(mutationQuery)
            // dataAssertNoErrors throws an ApolloException when the response carries GraphQL
            // errors, so those reach the catch block; a null payload is returned here with code
            // -1.
            val data = response.dataAssertNoErrors().sendFriendRequest ?: return NetflixResult.withError(-1, "Empty response from server")
            // The typename is compared with each generated type's name, so a type the client does
            // not know falls to the else branch with -6201.
            when (data.__typename) {
                SendFriendRequestSuccess.type.name -> {
                    data.onSuccess?.id?.let {
                        SocialResultFactory.success(it)
                    } ?: SocialResultFactory.failure(-1, "Null friends id response from server")
                }
                BlockedUserError.type.name -> {
                    SocialResultFactory.failure(-6202, data.onBlockedUserError?.message)
                }
                UserNotFoundError.type.name -> {
                    SocialResultFactory.failure(-6204, data.onUserNotFoundError?.message)
                }
                AlreadyFriendsError.type.name -> {
                    SocialResultFactory.failure(-6205, data.onAlreadyFriendsError?.message)
                }
                else -> {
                    SocialResultFactory.failure(-6201, "unknown error response from server")
                }
            }
        } catch (ex: ApolloException) {
            // -7 for a network failure and -1 for any other Apollo failure, such as the GraphQL
            // errors raised by dataAssertNoErrors.
            var errorCode = -1
            if(ex is ApolloNetworkException) {
                errorCode = -7
            }

            NetflixResult.withError(errorCode, ex.localizedMessage)
        }
    }
}
