/*
 * Sends one friends mutation for a single friend id and turns the server's typed result into a
 * NetflixResult. A success yields the friend id through SocialOperationResults.success. Each known
 * error type maps to a negative code taken from its type number, and an unrecognised type falls
 * back to -6106. Exceptions thrown by the Apollo client become -7 for network errors or -1
 * otherwise, with the exception's message.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.friendsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.FriendsMutationError6101
import com.netflix.nfgsdk.internal.graphql.data.type.FriendsMutationError6105
import com.netflix.nfgsdk.internal.graphql.data.type.FriendsMutationError6106
import com.netflix.nfgsdk.internal.graphql.data.type.FriendsMutationError6111
import com.netflix.nfgsdk.internal.graphql.data.type.FriendsMutationError6112
import com.netflix.nfgsdk.internal.graphql.data.type.FriendsMutationInput
import com.netflix.nfgsdk.internal.graphql.data.type.FriendsMutationSuccess

class FriendsMutationRequest(
    private val repository: repository,
    private val friendId: String,
) {
    suspend fun fetch(): NetflixResult<SocialOperationResult> {
        return try {
            val response = repository.executeMutation(friendsMutation(FriendsMutationInput(friendId)))
            // An absent result returns -1 at once, before the type name is examined.
            val metrics = response.dataAssertNoErrors.result ?: return NetflixResult.withError(
                -1,
                "Empty response from server"
            )
            // Each result type returned by the server maps to its own error code
            when (metrics.__typename) {
                // A success without a friend id returns from fetch with error -1 rather than a
                // success holding null.
                FriendsMutationSuccess.type.name -> {
                    SocialOperationResults.success(
                        metrics.onSuccess?.friendId
                            ?: return SocialOperationResults.error(-1, "Null friends id response from server")
                    )
                }
                // Types 6101 and 6105 read their message from the shared onError fragment, while
                // 6106, 6111 and 6112 read their own fragments. The message is null when that
                // fragment is absent.
                FriendsMutationError6101.type.name -> {
                    SocialOperationResults.error(
                        -6101,
                        metrics.onError?.message
                    )
                }
                FriendsMutationError6105.type.name -> {
                    SocialOperationResults.error(
                        -6105,
                        metrics.onError?.message
                    )
                }
                FriendsMutationError6106.type.name -> {
                    SocialOperationResults.error(
                        -6106,
                        metrics.onError6106?.message
                    )
                }
                FriendsMutationError6111.type.name -> {
                    SocialOperationResults.error(
                        -6111,
                        metrics.onError6111?.message
                    )
                }
                FriendsMutationError6112.type.name -> {
                    SocialOperationResults.error(
                        -6112,
                        metrics.onError6112?.message
                    )
                }
                else -> {
                    // Any type name not listed here is reported with the same code as 6106 but
                    // with a fixed message.
                    SocialOperationResults.error(
                        -6106,
                        "unknown error response from server"
                    )
                }
            }
        } catch (e: ApolloException) {
            // The response is not kept here, so errors reported by the server are not examined and
            // the exception's message is used as it is.
            NetflixResult.withError(
                if (e is ApolloNetworkException) -7 else -1,
                e.localizedMessage
            )
        }
    }
}
