/*
 * Sends a friend-request mutation built from the stored payload string and turns the reply into a
 * NetflixResult of SocialOperationResult. The reply's type name selects success, failure, error or
 * an unknown case, each with its own code. Apollo exceptions become error results coded by
 * exception type.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.SendFriendRequestMutation
import com.netflix.nfgsdk.internal.graphql.data.type.SendFriendRequestError
import com.netflix.nfgsdk.internal.graphql.data.type.SendFriendRequestFailure
import com.netflix.nfgsdk.internal.graphql.data.type.SendFriendRequestInput
import com.netflix.nfgsdk.internal.graphql.data.type.SendFriendRequestSuccess

internal class SendFriendRequest(
    private val client: repository,
    private val payload: String
) {
    ///  returns ds result object with ds status and result data
    suspend fun execute(): NetflixResult<SocialOperationResult> {
        try {
            var mutation = SendFriendRequestMutation(SendFriendRequestInput(payload))
            val data = client.mutation(mutation)
            // A missing result returns early with code -1 through NetflixResult rather than
            // through the factory.
            val data_data = data.dataAssertNoErrors.result ?: return NetflixResult.withError(
                -1, "Empty response from server"
            )

            when (data_data.typename) {
                SendFriendRequestSuccess.type.name -> {
                     // Only a success that also carries a friend id yields a success result. A
                     // null id is reported as failure -1.
                     var id = data_data.onSuccess?.friendId
                    if (id != null) {
                        return SocialOperationResultFactory.success(id)
                    } else {
                    return SocialOperationResultFactory.failure(
                        -1,
                        "Null friends id response from server"
                    ) 
                    }
                }

                SendFriendRequestFailure.type.name -> {
                    return SocialOperationResultFactory.failure(
                        -6103,
                        data_data.onFailure?.message
                    )
                }

                // Error replies and unrecognised type names both use -6109, so only the message
                // tells them apart. Failure replies use -6103.
                SendFriendRequestError.type.name -> { 
                    return SocialOperationResultFactory.failure(
                        -6109,
                        data_data.onError?.message
                    )
                }

                else -> return SocialOperationResultFactory.failure(
                    -6109,
                    "unknown error response from server"
                )
            }
        } catch (e: ApolloException) {
            // ApolloNetworkException maps to -7 and all other Apollo exceptions map to -1. The
            // exception's localized message is used as the text.
            val errorCode =
                if (e is ApolloNetworkException) {
                    -7
                } else {
                    -1
                }

            return NetflixResult.withError(errorCode, e.localizedMessage)
        }
    }
}
