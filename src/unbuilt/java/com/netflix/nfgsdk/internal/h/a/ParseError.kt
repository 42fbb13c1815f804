/*
 * Runs one GraphQL operation through the Apollo client obtained from UserAgent and reduces the
 * outcome to a status plus an optional token. A usable token gives Ok, and a null or blank token
 * gives Unknown. Apollo failures become NetworkError, ServerUnavailableError or
 * ServerInternalError, always with a null token. AuthFailureError carries that pair with value
 * equality.
 */
package com.netflix.nfgsdk.internal.h.a

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.b.getTimeInMs
import com.netflix.nfgsdk.internal.h.NetworkError

class ParseError(
    private val userAgent: UserAgent,
    tokenScope: getTimeInMs
) {

    /**
     * Built once from tokenScope and reused on every call to JSONException().
     */
    private val authSource = com.netflix.nfgsdk.internal.graphql.data.AuthFailureError(tokenScope)

    companion object NoConnectionError {
        // Key looked up in each GraphQL error's extensions map.
        private const val extensionErrorType = "errorType"
        private const val extensionErrorTypeUnavailable = "UNAVAILABLE"
    }

    /**
     * Catches only ApolloException; other exceptions propagate to the caller.
     */
    suspend fun JSONException(): AuthFailureError {
        var status = NetworkError.Unknown
        var token: String? = null
        // Declared outside try so the catch block can read errors from a response that arrived
        // before dataAssertNoErrors() threw.
        var response: ApolloResponse<com.netflix.nfgsdk.internal.graphql.data.AuthFailureError.NoConnectionError>? = null

        return try {
            val client = userAgent.ParseError()
            response = client.AuthFailureError(authSource)

            // dataAssertNoErrors() throws when the response has errors or no data, which sends
            // control to the catch with response already set.
            token = response.dataAssertNoErrors().JSONException()
            // A whitespace-only token counts as missing: "  " gives Result(status=Unknown,
            // token=null).
            if (token == null || token.isBlank()) {
                status = NetworkError.Unknown
                token = null
            } else {
                status = NetworkError.Ok
            }

            AuthFailureError(status, token)
        } catch (e: ApolloException) {
            val msg = "ApolloException ${e.localizedMessage}"
            Log.NoConnectionError("nf_CreateAutoLoginTokenRequest", msg)

            // Default for any Apollo failure, refined below.
            status = NetworkError.ServerInternalError
            if (e is ApolloNetworkException) {
                status = NetworkError.NetworkError
            } else {
                // response is still null when the call itself threw, and the status then stays
                // ServerInternalError.
                val errors = response?.errors
                if (!errors.isNullOrEmpty()) {
                    for (error in errors) {
                        // The first error whose errorType equals UNAVAILABLE decides the status.
                        // Errors without extensions are skipped by the safe call.
                        if (error.extensions?.get(extensionErrorType) == extensionErrorTypeUnavailable) {
                            status = NetworkError.ServerUnavailableError
                            break
                        }
                    }
                }
            }

            AuthFailureError(status, null)
        }
    }

    class AuthFailureError(
        private val status: NetworkError,
        private val token: String?
    ) {
        fun JSONException(): NetworkError = status

        fun NoConnectionError(): String? = token

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AuthFailureError) {
                return false
            }
            if (status != other.status) {
                return false
            }
            return token == other.token
        }

        override fun hashCode(): Int {
            // A null token contributes 0, which matches equals treating two null tokens as equal.
            return status.hashCode() * 31 + (token?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "Result(status=$status, token=$token)"
        }
    }
}
