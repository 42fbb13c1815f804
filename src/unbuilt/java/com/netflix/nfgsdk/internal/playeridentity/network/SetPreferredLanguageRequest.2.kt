/*
 * Sends a preferred-language GraphQL mutation for the current profile and wraps the outcome in a
 * NetflixResult. On success it holds the returned string; otherwise it holds an error code with an
 * optional message. execute refuses to run without a current profile, then branches on the
 * response collector's typename. It turns Apollo exceptions into error codes, so callers get a
 * result instead of an Apollo exception.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.SetPreferredLanguageMutation
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageError
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageRequestError
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageSuccess

internal class SetPreferredLanguageRequest(
    private val userAgent: UserAgent,
    language: String
) {
    private val mutation = SetPreferredLanguageMutation(language)

    suspend fun execute(): NetflixResult<String> {
        return try {
            // Check if user has a current profile
            if (userAgent.currentProfile == null) {
                // Returns early with code -3 before any network call when there is no current
                // profile.
                return NetflixResult.withError(-3)
            }

            // Execute the GraphQL mutation
            val response = userAgent.graphQLRepository.execute(mutation)
            val data = response.dataAssertNoErrors()

            when (data.collector?.typename) {
                PreferredLanguageSuccess.type.name -> {
                    // Success case
                    NetflixResult.withData(data.collector!!.onData!!.value)
                }

                PreferredLanguageError.type.name -> {
                    // Generic error case
                    val errorMessage = data.collector?.onError?.message
                    NetflixResult.withError(-1, errorMessage)
                }

                PreferredLanguageRequestError.type.name -> {
                    // Error case with its own result code
                    val errorMessage = data.collector?.onStringError?.message
                    // Request errors get their own code, -2004, distinct from the -1 used for
                    // generic errors and unknown types.
                    NetflixResult.withError(-2004, errorMessage)
                }

                else -> {
                    Log.log(
                        "nf_SetPreferredLanguageRequest",
                        "Unknown type ${data.collector?.typename} returned"
                    )
                    NetflixResult.withError(-1, "Couldn't parse response from server")
                }
            }
        } catch (e: ApolloException) {
            Log.logException("nf_SetPreferredLanguageRequest", e, "Failed to save language preference")
            // Network failures give -7 and every other Apollo exception gives -1, with the
            // exception's localized message passed along.
            val resultCode = when (e) {
                is ApolloNetworkException -> -7
                else -> -1
            }
            NetflixResult.withError(resultCode, e.localizedMessage)
        }
    }
}
