/*
 * Sends an accept-friend-request mutation for the stored key and turns the reply into a
 * NetflixResult. The result's type name picks success, failure or an unknown case. Any Apollo
 * exception becomes an error result whose code depends on the exception type.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.AcceptFriendRequestMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AcceptFriendRequestFailure
import com.netflix.nfgsdk.internal.graphql.data.type.AcceptFriendRequestInput
import com.netflix.nfgsdk.internal.graphql.data.type.AcceptFriendRequestSuccess

internal class AcceptFriendRequest(
    private val client: repository,
    private val key: String
) {
    ///  returns ds result object with ds status and result data
    suspend fun execute(): NetflixResult<SocialOperationResult> {
        try {
            var mutation = AcceptFriendRequestMutation(AcceptFriendRequestInput(key))
            
            var data = client.mutation(mutation)
            // A null result returns an error directly through NetflixResult. The typed outcomes
            // below go through SocialOperationResultFactory instead.
            var data_data = data.dataAssertNoErrors.result ?: return NetflixResult.withError(
                -1, "Empty response from server"
            )
            
            // Branches on the type name the server reports. A name that matches neither known type
            // falls to the else branch with code -6203.
            when (data_data.typename) {
                     AcceptFriendRequestSuccess.type.name -> {
                         // A success reply that has no friend id is still reported as a failure
                         // with code -1.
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

                AcceptFriendRequestFailure.type.name -> {
                    // The failure message is passed on even when onFailure is null, so the message
                    // can be null.
                    return SocialOperationResultFactory.failure(
                        -6205,
                        data_data.onFailure?.message
                    )
                }

                else -> return SocialOperationResultFactory.failure(
                    -6203,
                    "unknown error response from server"
                )
            }
        } catch (e: ApolloException) {
            // Network exceptions map to -7, and every other Apollo exception maps to -1.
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
