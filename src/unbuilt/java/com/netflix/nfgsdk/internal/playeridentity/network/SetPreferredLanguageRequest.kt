/*
 * Asks the GraphQL backend to reset the current profile's preferred language and returns the
 * resulting language tag wrapped in a NetflixResult. The mutation takes no arguments and is built
 * once per request. resetLanguage first requires a current profile, then sends the mutation and
 * branches on the result's type name. Server-side errors, unknown types and Apollo failures become
 * NetflixResult errors with a numeric code and, where there is one, a message.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.ResetPreferredLanguageMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ResetLanguageError
import com.netflix.nfgsdk.internal.graphql.data.type.ResetLanguageSuccess

/**
 * Reset preferred language request
 *
 * @constructor Creates a request using the given user agent
 * @property userAgent provides the current profile and the GraphQL repository
 */
class ResetPreferredLanguageRequest(
    private val userAgent: UserAgent,
) {
    private val mutation = ResetPreferredLanguageMutation()

    /**
     * Reset language
     *
     * @return NetflixResult with the newly set language tag;
     *         or NetflixResult with an error code and message
     */
    suspend fun resetLanguage(): NetflixResult<String> {
        return try {
            // Without a current profile the call returns error code -3 at once, and no mutation is
            // sent.
            if (userAgent.currentProfile == null) {
                return NetflixResult.withError(-3)
            }

            val response = userAgent.graphQLRepository.mutate(mutation)
            when (response.dataAssertNoErrors().result()?.typename()) {
                ResetLanguageSuccess.type().name -> {
                    // On success the payload is the language tag the server reports after the
                    // reset.
                    NetflixResult.withData(response.dataAssertNoErrors().result()!!.success()!!.languageTag())
                }

                ResetLanguageError.type().name -> {
                    // The message may be null if the server's error carries none, but the code is
                    // still -1.
                    val msg = response.dataAssertNoErrors().result()!!.error()?.message()
                    NetflixResult.withError(-1, msg)
                }

                else -> {
                    // A null result also lands here and is logged as an unknown type.
                    Log.error(
                        TAG,
                        "Unknown type ${response.dataAssertNoErrors().result()?.typename()} returned",
                    )
                    NetflixResult.withError(
                        -1,
                        "Couldn't parse response from server",
                    )
                }
            }
        } catch (e: ApolloException) {
            // A network failure yields code -7 and any other ApolloException yields -1, and both
            // pass along the exception's localized message.
            val code = if (e is ApolloNetworkException) -7 else -1
            Log.exception(TAG, e, "Failed to reset language preference")
            NetflixResult.withError(code, e.localizedMessage)
        }
    }

    companion object {
        private const val TAG = "nf_SetPreferredLanguageRequest"
    }
}
