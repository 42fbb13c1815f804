/*
 * Sends a friend-request mutation for one nickname and turns the typed reply into a NetflixResult
 * carrying a SocialOperationResult. execute() branches on the reply's typename: two known error
 * types keep their own negative codes, success carries the returned ucid, and anything else
 * becomes -6107. Apollo exceptions are caught and reduced to -7 for network failures or -1
 * otherwise.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.FriendRequestMutation
import com.netflix.nfgsdk.internal.graphql.data.type.FriendRequestError6101
import com.netflix.nfgsdk.internal.graphql.data.type.FriendRequestError6107
import com.netflix.nfgsdk.internal.graphql.data.type.FriendRequestInput
import com.netflix.nfgsdk.internal.graphql.data.type.FriendRequestSuccess

/**
 * A class to send a friend request to the player with the given nickname
 *
 * @param service The graphql service to make requests
 * @param nickname nickname of target player
 */
internal class FriendRequest(
    private val service: repository,
    private val nickname: String,
) {

    /**
     * Executes the friend request for the target player.
     *
     * @return NetflixResult<SocialOperationResult> with the friend's id on success, or an error if the request fails
     */
    suspend fun execute(): NetflixResult<SocialOperationResult> {
        return try {
            val input = FriendRequestInput(nickname)

            val response =
                service.mutate<FriendRequestMutation.Data>(FriendRequestMutation(input))

            // dataAssertNoErrors throws when the response carries GraphQL errors, which sends them
            // to the catch below; result() itself may still be null.
            val data = response.dataAssertNoErrors().result()

            if (data == null) {
                NetflixResult.withError(-1, "Empty response from server")
            } else {
                val nullAddressError = "Null friends id response from server"
                when (data.typename()) {
                    // The server's message is passed on as is and may be null.
                    FriendRequestError6101.type.name -> {
                        SocialOperationResults.error(-6101, data.error6101()?.message())
                    }
                    FriendRequestError6107.type.name -> {
                        SocialOperationResults.error(-6107, data.error6107()?.message())
                    }
                    FriendRequestSuccess.type.name -> {
                        val ucid = data.success()?.ucid()
                        // A success typename with a null success object or ucid still ends as a -1
                        // error.
                        ucid?.let {
                            SocialOperationResults.success(it)
                        } ?: run {
                            SocialOperationResults.error(-1, nullAddressError)
                        }
                    }
                    else -> {
                        // Unrecognised typenames share code -6107 with the known 6107 error, so
                        // the code alone cannot tell them apart.
                        SocialOperationResults.error(
                            -6107,
                            "unknown error response from server"
                        )
                    }
                }
            }
        } catch(e: ApolloException) {
            val error = if (e is ApolloNetworkException) {
                -7
            } else {
                -1
            }
            // Only the exception text is reported; unlike AcknowledgeInvitations, response errors
            // are not examined.
            NetflixResult.withError(error, e.localizedMessage)
        }
    }
}
