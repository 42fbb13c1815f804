/*
 * Runs the invitation mutation for a single id and converts the server's typed reply into a
 * NetflixResult carrying a SocialOperationResult. The reply's typename picks the outcome: five
 * known error types map to their own negative codes, success carries the returned ucid, and
 * unknown types fall back to -6104. A null result yields a -1 error, and Apollo exceptions become
 * -7 for network failures or -1 otherwise.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.InvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.InvitationError6101
import com.netflix.nfgsdk.internal.graphql.data.type.InvitationError6102
import com.netflix.nfgsdk.internal.graphql.data.type.InvitationError6104
import com.netflix.nfgsdk.internal.graphql.data.type.InvitationError6113
import com.netflix.nfgsdk.internal.graphql.data.type.InvitationError6114
import com.netflix.nfgsdk.internal.graphql.data.type.InvitationInput
import com.netflix.nfgsdk.internal.graphql.data.type.InvitationSuccess

/**
 * A class that runs the invitation mutation for the given id
 */
internal class InvitationOperation(
    private val service: repository,
    private val id: String
) {

    /**
     * Executes the invitation mutation for the given id.
     *
     * @return NetflixResult<SocialOperationResult> with the friend's id on success, or an error if the request fails
     */
    suspend fun execute(): NetflixResult<SocialOperationResult> {
        return try {
            val input = InvitationInput(id)

            val response = service.mutate<InvitationMutation.Data>(InvitationMutation(input))

            // GraphQL errors make dataAssertNoErrors throw into the catch, so the branches below
            // see only replies without GraphQL errors.
            val data = response.dataAssertNoErrors().result()

            if (data == null) {
                NetflixResult.withError(-1, "Empty response from server")
            } else {
                val nullAddressError = "Null friends id response from server"
                // Each typename matches at most one branch, so branch order does not change the
                // outcome.
                when (data.typename()) {
                    InvitationError6101.type.name ->
                        SocialOperationResults.error(-6101, data.error6101()?.message())

                    InvitationError6102.type.name ->
                        SocialOperationResults.error(-6102, data.error6102()?.message())

                    InvitationSuccess.type.name -> {
                        val ucid = data.success()?.ucid()

                        // Success still needs a non-null success object and ucid; otherwise the
                        // result is a -1 error using the message above.
                        ucid?.let {
                            SocialOperationResults.success(it)
                        } ?: run {
                            SocialOperationResults.error(-1, nullAddressError)
                        }
                    }

                    // Code -6104 is also the fallback for unknown typenames at the end of this
                    // when, so it covers both cases.
                    InvitationError6104.type.name ->
                        SocialOperationResults.error(-6104, data.error6104()?.message())

                    InvitationError6113.type.name ->
                        SocialOperationResults.error(-6113, data.error6113()?.message())

                    InvitationError6114.type.name ->
                        SocialOperationResults.error(-6114, data.error6114()?.message())

                    else ->
                        SocialOperationResults.error(-6104, "unknown error response from server")
                }
            }
        } catch(e: ApolloException) {
            val error = if (e is ApolloNetworkException) {
                -7
            } else {
                -1
            }

            // The exception's localized message is passed on without checking the response's
            // GraphQL errors.
            NetflixResult.withError(error, e.localizedMessage)
        }
    }
}
