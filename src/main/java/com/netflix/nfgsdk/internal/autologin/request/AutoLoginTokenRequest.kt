/*
 * Runs the create-auto-login-token GraphQL mutation through the user agent's GraphQL repository
 * and reduces the outcome to a status plus an optional token. The mutation is built once at
 * construction from the given scope, so every fetch call sends the same input. Exceptions from
 * executing the call and from reading its data both go to failure, which classifies them. Only a
 * non-blank token yields Ok.
 */
package com.netflix.nfgsdk.internal.autologin.request

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.autologin.ResponseStatus
import com.netflix.nfgsdk.internal.graphql.data.CreateAutoLoginTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AutoLoginTokenScope as CreateAutoLoginTokenInput

/**
 * Class manages calling the autoLoginToken endpoint
 */
internal class AutoLoginTokenRequest(userAgent: UserAgent, input: CreateAutoLoginTokenInput) {
    private val mutation: CreateAutoLoginTokenMutation = CreateAutoLoginTokenMutation(input)
    private val userAgent: UserAgent = userAgent

    /**
     * Suspends for the network round trip. Apollo exceptions are turned into error statuses, so
     * callers get a Result instead of those exceptions.
     */
    suspend fun fetch(): Result {
        val response = try {
            userAgent.graphQLRepository.execute(mutation)
        } catch (exception: ApolloException) {
            return failure(exception, null)
        }

        // dataAssertNoErrors throws when the response carries GraphQL errors or no data, so
        // server-side errors reach failure with the response attached for inspection.
        val result = try {
            response.dataAssertNoErrors.createAutoLoginToken
        } catch (exception: ApolloException) {
            return failure(exception, response)
        }

        // A null, empty or whitespace-only token is reported as Unknown rather than as an error.
        return if (!result.isNullOrBlank()) {
            Result(ResponseStatus.Ok, result)
        } else {
            Result(ResponseStatus.Unknown, null)
        }
    }

    private fun failure(
        exception: ApolloException,
        response: ApolloResponse<CreateAutoLoginTokenMutation.Data>?
    ): Result {
        Log.logMessage(
            "nf_CreateAutoLoginTokenRequest",
            "ApolloException ${exception.localizedMessage}"
        )

        val status = when {
            exception is ApolloNetworkException -> ResponseStatus.NetworkError

            else -> {
                // Non-network failures are split by the GraphQL errors list. If any error has
                // extensions errorType equal to UNAVAILABLE, the status is ServerUnavailableError.
                // Any other error list, an empty list, or no response at all gives
                // ServerInternalError.
                when {
                    response?.errors?.isNotEmpty() == true -> {
                        when {
                            response.errors?.any { error ->
                                error.extensions?.get("errorType") == "UNAVAILABLE"
                            } == true -> ResponseStatus.ServerUnavailableError
                            else -> ResponseStatus.ServerInternalError
                        }
                    }
                    else -> ResponseStatus.ServerInternalError
                }
            }
        }

        return Result(status, null)
    }

    /**
     * token is non-null only when status is Ok.
     */
    data class Result(val status: ResponseStatus, val token: String?)

    companion object
}
