/*
 * Requests a player authorization code by sending one GraphQL mutation through the injected
 * repository, and turns every outcome into a PlayerAuthorizationCodeResult instead of throwing. A
 * response whose union type name matches the success member yields OK with the code. Any other
 * type name, a null code, or a thrown exception yields ERROR_INTERNAL or ERROR_NETWORK with a null
 * code, each reported through errorLogger first.
 */
package com.netflix.games.a

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.android.api.netflixsdk.PlayerAuthorizationCodeResult
import com.netflix.android.api.netflixsdk.PlayerAuthorizationCodeStatus
import com.netflix.nfgsdk.internal.graphql.data.b.NGPVendPlayerAuthorizationCodeSuccess
import com.netflix.nfgsdk.internal.graphql.data.reportOnDiscreteEvent

class NoConnectionError(
    private val graphQLRepository: com.netflix.nfgsdk.internal.graphql.e.NoConnectionError,
    private val errorLogger: NetworkError
) {

    /**
     * Built once per instance and reused by every fetch.
     */
    private val mutation = reportOnDiscreteEvent()

    suspend fun fetchAuthorizationCode(): PlayerAuthorizationCodeResult {
        return try {
            val response = graphQLRepository.AuthFailureError(mutation)
            // dataAssertNoErrors throws when the response has GraphQL errors or no data, so those
            // cases reach the catch block as ERROR_INTERNAL.
            val responseData = response.dataAssertNoErrors()
            // Only the success member of the result union carries an authorization code
            if (responseData.NetworkError().NetworkError() == NGPVendPlayerAuthorizationCodeSuccess.NoConnectionError.JSONException().name) {
                // A success-typed payload with a null code is still an internal error, and it is
                // logged before returning.
                val authorizationCode =
                    responseData.NetworkError().AuthFailureError()
                    ?: return PlayerAuthorizationCodeResult(
                        PlayerAuthorizationCodeStatus.ERROR_INTERNAL,
                        null
                    ).also {
                        errorLogger.AuthFailureError(
                            PlayerAuthorizationCodeStatus.ERROR_INTERNAL,
                            "Null authorization code",
                            null
                        )
                    }
                PlayerAuthorizationCodeResult(PlayerAuthorizationCodeStatus.OK, authorizationCode.ParseError())
            } else {
                // Uses "Invalid response" when the non-success member or its message is null.
                val errorMessage = responseData.NetworkError().NoConnectionError()?.AuthFailureError() ?: "Invalid response"
                errorLogger.AuthFailureError(PlayerAuthorizationCodeStatus.ERROR_INTERNAL, errorMessage, null)
                PlayerAuthorizationCodeResult(
                    PlayerAuthorizationCodeStatus.ERROR_INTERNAL,
                    null
                )
            }
        } catch (exception: Exception) {
            // Only Apollo network failures map to ERROR_NETWORK. Everything else, including the
            // assertion failure above, maps to ERROR_INTERNAL.
            val status = if (exception is ApolloNetworkException) {
                PlayerAuthorizationCodeStatus.ERROR_NETWORK
            } else {
                PlayerAuthorizationCodeStatus.ERROR_INTERNAL
            }

            // exception.message may be null, so the stack trace is the dependable detail here.
            errorLogger.AuthFailureError(status, exception.message, exception.stackTraceToString())
            PlayerAuthorizationCodeResult(status, null)
        }
    }

    companion object
}
