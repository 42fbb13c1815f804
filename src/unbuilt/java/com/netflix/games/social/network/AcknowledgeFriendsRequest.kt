/*
 * Acknowledges a list of social player entries with one mutation that carries each entry's ucid
 * and a timestamp, and reports the outcome as a NetflixResult. The mutation is built once when the
 * object is constructed, so repeated execute calls resend the same timestamps. On success the
 * caller gets back the same entries list it passed in. Error and failure replies, unknown types
 * and Apollo exceptions become error results, and the server's first GraphQL error message is
 * preferred when a response arrived.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeFriendsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeFriendInput
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeFriendsError
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeFriendsFailure
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeFriendsSuccess
import java.time.Instant

internal class AcknowledgeFriendsRequest(
    private val client: repository,
    private val entries: List<SocialPlayerEntry>
) {
    // each entry is acknowledged with the time the request was built
    private val mutation: AcknowledgeFriendsMutation =
        AcknowledgeFriendsMutation(
            entries.map { ucidInput ->
                AcknowledgeFriendInput(ucidInput.ucid, Optional.Present(Instant.now().toString()))
            }
        )

    //  returns ds result object with ds status and result data
    suspend fun execute(): NetflixResult<List<SocialPlayerEntry>> {
        // Declared outside the try so the catch block can read GraphQL errors from a response that
        // arrived but failed the data assertion.
        var response: ApolloResponse<AcknowledgeFriendsMutation.Data>? = null
        try {
            response = client.mutation(mutation)
            val metricResult = response.dataAssertNoErrors.acknowledgeFriends
            // the data field is not null in a success response
            when (metricResult.typename) {
                AcknowledgeFriendsSuccess.type.name -> {
                    return NetflixResult.withData(entries)
                }

                AcknowledgeFriendsError.type.name,
                AcknowledgeFriendsFailure.type.name -> {
                    // Error details win over failure details, and the fixed text is the last
                    // fallback. For example, a failure reply with no errorDetails and a
                    // failureDetails message "limit" yields "limit".
                    return NetflixResult.withError(
                        -1,
                        metricResult.errorDetails?.message ?: metricResult.failureDetails?.message
                        ?: "Failed to acknowledge friend"
                    )
                }

                else -> {
                    return NetflixResult.withError(
                        -1,
                        "Unknown type: ${metricResult.typename} returned"
                    )
                }
            }
        } catch (e: ApolloException) {
            val errorCode =
                if (e is ApolloNetworkException) {
                    -7
                } else {
                    -1
                }

            // prefer the server's error message when the response has one
            var message = e.localizedMessage
            // Only the first GraphQL error's message replaces the exception text. With no
            // response, or a response with no errors, the exception's localized message stays.
            if (response != null && !response.errors.isNullOrEmpty()) {
                response.errors?.get(0)?.let { error ->
                    message = error.message
                }
            }
            return NetflixResult.withError(errorCode, message)
        }
    }
}
