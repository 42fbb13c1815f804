/*
 * Runs the handle-suggestion GraphQL mutation through the user agent's repository and turns its
 * outcome into a Result. The payload's __typename picks the status: a suggested handle, an
 * exhausted pool, a throttled request, or Unknown for anything else. Failures are sorted in the
 * catch block. A network exception comes first, then an UNAVAILABLE error kept in the response,
 * and any other failure becomes a generic server error.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.UpiSuggestHandleMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerHandleSuggestionsPoolExhaustedError
import com.netflix.nfgsdk.internal.graphql.data.type.SuggestHandleThottledErrorType
import com.netflix.nfgsdk.internal.graphql.data.type.SuggestedHandleType
import com.netflix.nfgsdk.internal.playeridentity.SuggestHandleStatus as IdentityStatus

/**
 * Asks the server for a suggested handle and maps each response type to a SuggestHandleStatus.
 */
class SuggestHandleRequest(private val userAgent: UserAgent, private val handle: String) {
    /**
     * The flag is fixed at false, so every mutation built by execute carries false.
     */
    private val forceRefresh = false

    /**
     * Only Ok fills handle and retryMs; the error statuses fill errorDescription, and unset fields
     * keep their null or zero defaults.
     */
    data class Result(
        val status: IdentityStatus,
        val handle: String? = null,
        val retryMs: Int = 0,
        val errorDescription: String? = null
    )

    suspend fun execute(): Result {
        /**
         * Declared outside try so the catch block can read server errors when dataAssertNoErrors
         * throws; it stays null if the repository call itself throws.
         */
        var response: ApolloResponse<UpiSuggestHandleMutation.Data>? = null
        return try {
            val setHandleMutation = UpiSuggestHandleMutation(forceRefresh)
            response = userAgent.graphQLRepository.execute(setHandleMutation)
            // Throws when the response carries GraphQL errors or has no data, which sends control
            // to the catch block with response already set.
            val setHandleMutate = response.dataAssertNoErrors
            val payload = setHandleMutate.ngpPlayer_suggestHandle
            val responseType = payload?.__typename
            when {
                // If the payload gives no nextAvailableAfterMillis, retryMs is 0.
                responseType == SuggestedHandleType.cachedType.name -> Result(
                    IdentityStatus.Ok,
                    handle = payload?.onNGPPlayer_SuggestedHandle?.handle,
                    retryMs = payload?.onNGPPlayer_SuggestedHandle?.nextAvailableAfterMillis ?: 0
                )
                responseType == NGPPlayerHandleSuggestionsPoolExhaustedError.type.name -> Result(
                    IdentityStatus.NoMoreSuggestHandlesError,
                    errorDescription = payload?.onNGPPlayer_HandleSuggestionsPoolExhaustedError?.message
                )
                responseType == SuggestHandleThottledErrorType.cachedType.name -> Result(
                    IdentityStatus.ThrottledError,
                    errorDescription = payload?.onNGPPlayer_SuggestHandleThottledError?.message
                )
                else -> {
                    // A null payload also lands here, since its typename is then null.
                    Log.d(TAG, "Unknown typename: $responseType")
                    Result(IdentityStatus.Unknown)
                }
            }
        } catch (e: java.lang.Exception) {
            Log.d(TAG, "Exception ${e.localizedMessage}")
            // Returning here means network failures never reach the check of the response's
            // errors.
            if (e is ApolloNetworkException) {
                return Result(
                    IdentityStatus.NetworkError,
                    errorDescription = "NetworkError"
                )
            }
            // An UNAVAILABLE server error means no more handles can be suggested
            val noMoreSuggest =
                response?.errors?.any { it.extensions?.get("errorType") == "UNAVAILABLE" } ?: false
            // For example, any error whose extensions hold errorType "UNAVAILABLE" gives
            // NoMoreSuggestHandlesError. Errors of other types, or a null response, give
            // ServerInternalError.
            if (noMoreSuggest) {
                Result(
                    IdentityStatus.NoMoreSuggestHandlesError,
                    errorDescription = "NoMoreSuggestHandlesError"
                )
            } else {
                Result(
                    IdentityStatus.ServerInternalError,
                    errorDescription = "ServerInternalError"
                )
            }
        }
    }

    companion object {
        private const val TAG = "nf_identity_SuggestHandleRequest"
    }
}
