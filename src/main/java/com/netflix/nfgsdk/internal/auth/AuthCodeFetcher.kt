/*
 * Sends one authorization-code GraphQL mutation through the repository and turns the reply into a
 * NetflixResult. The branch is chosen by comparing the response's __typename with
 * Data.type().name. A missing code, an error-typed response or any thrown exception is each
 * reported to the AccessErrorReporter and then returned as an error result, so callers receive a
 * result rather than an exception.
 */
package com.netflix.nfgsdk.internal.auth

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.AccessErrorReporter
import com.netflix.nfgsdk.internal.graphql.client.Repository
import com.netflix.nfgsdk.internal.graphql.data.NgpVendPlayerAuthorizationCodeMutation as AuthCodeMutation
import com.netflix.nfgsdk.internal.graphql.data.type.Data

/** Fetches an authorization code. */
internal class AuthCodeFetcher(
    private val repository: Repository,
    private val access: AccessErrorReporter
) {
    /**
     * Built once and sent again on every fetchAuthCode call.
     */
    private val mutation = AuthCodeMutation()

    /** Returns either a [NetflixResult] containing the authorization code, or an error that
     * occurred while sending the request or reading its response. */
    suspend fun fetchAuthCode(): NetflixResult<String> =
        try {
            // Any exception raised while sending or unwrapping the response falls through to the
            // catch below.
            val response = repository.mutate(mutation).dataAssertNoErrors.ngpVendPlayerAuthorizationCode
            // A typename equal to Data.type().name counts as success; any other typename goes to
            // the error branch.
            if (response.__typename == Data.type().name) {
                response.onNGPVendPlayerAuthorizationCodeSuccess?.code?.let {
                    NetflixResult.withData(it)
                } ?: run {
                    // A success-typed reply with a null code is still reported as a failure with
                    // status -1 and no stack trace.
                    access.reportError(-1, null)
                    NetflixResult.withError(-1, "Null authorization code")
                }
            } else {
                // Uses "Invalid response" when the error fragment or its description is null.
                val error = response.onNGPVendPlayerAuthorizationCodeError?.description ?: "Invalid response"
                access.reportError(-1, null)
                NetflixResult.withError(-1, error)
            }
        } catch (e: Exception) {
            // For example, an ApolloNetworkException gives -7 and any other Exception gives -1;
            // the reporter and the result get the same status.
            val status =
                if (e is ApolloNetworkException)
                    -7
                else
                    -1
            access.reportError(status, e.stackTraceToString())
            NetflixResult.withError(status, e.message)
        }

    companion object
}
