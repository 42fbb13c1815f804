/*
 * Fetches a deep link's context by running GetLinkContextQuery through the repository and turning
 * the GraphQL union response into a NetflixResult<DeepLinkContext>. fetch handles transport
 * failures, while toResult picks a branch from the response's __typename: success decodes the
 * Base64 payload and builds the sender Profile, not-found gives -9001, and link errors and unknown
 * types give -1. A payload that is not valid Base64 yields an error message starting with a fixed
 * prefix, which isInvalidBase64Error detects so callers can report it separately.
 */
package com.netflix.games.messaging.deeplinks.data

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.TracedResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.player.profiles.Profile
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.GetLinkContextQuery
import com.netflix.nfgsdk.internal.graphql.data.type.LinkNotFoundErrorType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLinks_GetLinkContextSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.LinkError
import com.netflix.nfgsdk.internal.graphql.impl.traceId
import java.util.Base64

class ContextRequest(
    private val repository: repository,
    private val profileGuid: String,
    private val requestId: String,
    private val input: String,
) {
    /**
     * The result carries the response's trace id whenever a response arrived, including when later
     * handling of that response failed.
     */
    suspend fun fetch(): TracedResult<DeepLinkContext> {
        // Stays null when the request itself failed, so no trace id is attached to the error
        var response: ApolloResponse<GetLinkContextQuery.Data>? = null
        try {
            response =
                repository.execute(
                    GetLinkContextQuery(input),
                    profileGuid,
                    requestId,
                )
            // If dataAssertNoErrors throws an ApolloException, response has already been assigned,
            // so the catch below still attaches its trace id.
            val result = toResult(response.dataAssertNoErrors.ngpLinks_getLinkContext)
            return TracedResult(result, response.traceId())
        } catch (e: ApolloException) {
            // Network failures get -7 and every other Apollo failure gets -1, so callers can tell
            // connectivity problems apart from other errors.
            val errorCode = if (e is ApolloNetworkException) -7 else -1
            Log.e("nf_deeplinks_getLinkContext", ErrorCodes.getErrorString(errorCode) + " error " + e.localizedMessage)
            return TracedResult(NetflixResult.withError(errorCode, e.localizedMessage), response?.traceId())
        }
    }

    /**
     * Never throws for a response it recognizes; each branch logs and returns an error result.
     */
    private fun toResult(response: GetLinkContextQuery.LinkContext?): NetflixResult<DeepLinkContext> {
        if (response == null) {
            Log.e("nf_deeplinks_getLinkContext", "Empty response from server on NgpLink_getLinkContext")
            return NetflixResult.withError(-1, "Empty response from server")
        }

        return when (response.__typename) {
            NGPLinks_GetLinkContextSuccess.typeObject.name -> {
                // The !! relies on the typename check above, which means the success fragment is
                // present on this branch.
                val getLinkContextResponse = response.onNGPLinks_GetLinkContextSuccess!!
                val linkContext = getLinkContextResponse.link
                try {
                    // A null payload stays null, and an invalid Base64 string makes decode throw
                    // IllegalArgumentException, which the catch below turns into an error result.
                    val payload = linkContext.payload?.let { base64Encoded ->
                        Base64.getDecoder().decode(base64Encoded)
                    }
                    // The sender is null when the link has no player; the handle is optional even
                    // when a player is present.
                    val sendingPlayer =
                        linkContext.player?.playerFields?.let { player ->
                            Profile(
                                player.id,
                                player.publicIdentity?.handle?.fullHandle,
                            )
                        }
                    NetflixResult.withData(
                        DeepLinkContext(
                            payload,
                            sendingPlayer,
                        ),
                    )
                } catch (e: IllegalArgumentException) {
                    // The raw payload follows the prefix, and the prefix must stay at the start
                    // because isInvalidBase64Error matches with startsWith.
                    val errorMessage = "${ERROR_MESSAGE_PREFIX}${linkContext.payload}"
                    Log.e("nf_deeplinks_getLinkContext", errorMessage)
                    NetflixResult.withError(
                        -1,
                        errorMessage,
                    )
                }
            }
            LinkNotFoundErrorType.cachedType.name -> {
                // Code -9001 is the value the metrics reporter maps to a not-found status, so
                // changing it changes how these failures are reported.
                val errorMessage = response.onNGPLinks_LinkNotFoundError?.developerMessage ?: "Unknown error retrieving link context"
                Log.e("nf_deeplinks_getLinkContext", errorMessage)
                NetflixResult.withError(
                    -9001,
                    errorMessage,
                )
            }
            LinkError.type.name -> {
                val message = response.onNGPLinks_LinkError?.developerMessage ?: "Unknown error retrieving link context"
                Log.e("nf_deeplinks_getLinkContext", message)
                NetflixResult.withError(
                    -1,
                    message,
                )
            }
            else -> {
                // Any typename the code does not handle becomes an error instead of an exception.
                val message = "Unknown response type: ${response.__typename}"
                Log.e("nf_deeplinks_getLinkContext", message)
                NetflixResult.withError(
                    -1,
                    message,
                )
            }
        }
    }

    companion object {
        private const val ERROR_MESSAGE_PREFIX = "Retrieved deep link context is invalid Base64: "

        /**
         * An error with a null message never matches; for example, a message of the prefix
         * followed by "abc" returns true.
         */
        fun isInvalidBase64Error(error: Error): Boolean = error.message?.startsWith(ERROR_MESSAGE_PREFIX) == true
    }
}
