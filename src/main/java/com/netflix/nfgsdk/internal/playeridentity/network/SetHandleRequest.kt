/*
 * Sends a handle-change GraphQL mutation through the user agent's GraphQL repository and turns the
 * reply into a Result. The Result carries an IdentityStatus, plus the new handle on success or an
 * alert when the handle is rejected. setHandle reads the response collector's typename and takes
 * one branch per known type, and any other typename maps to Unknown. Apollo exceptions are caught
 * and mapped to a network, server-unavailable or server-internal status, so callers get a Result
 * instead of that exception.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.SetHandleMutation
import com.netflix.nfgsdk.internal.graphql.data.type.HandleModerationError
import com.netflix.nfgsdk.internal.graphql.data.type.HandleUnavailableError
import com.netflix.nfgsdk.internal.graphql.data.type.HandleValidationError
import com.netflix.nfgsdk.internal.graphql.data.type.SetHandleSuccess
import com.netflix.nfgsdk.internal.playeridentity.IdentityStatus as HandleStatus

class SetHandleRequest(
    private val userAgent: UserAgent,
    private val handle: String
) {

    /**
     * Built once at construction, so every setHandle call on one instance sends the same handle.
     */
    private val mutation = SetHandleMutation(handle)

    /**
     * setHandle fills at most one of handle and alert: handle on success, alert on the three
     * rejection types, and neither for Unknown or caught failures.
     */
    data class Result(
        val status: HandleStatus,
        val handle: SetHandleMutation.Handle?,
        val alert: AlertFields?
    )

    suspend fun setHandle(): Result {
        // Declared outside the try so the catch block can read server errors when execute returned
        // but dataAssertNoErrors threw; it stays null if execute itself threw.
        var response: ApolloResponse<SetHandleMutation.Data>? = null
        return try {
            response = userAgent.graphQLRepository.execute(mutation)
            val data = response.dataAssertNoErrors

            // Each branch compares the typename with a generated type name; a null collector gives
            // a null typename and falls through to else.
            when (data.collector?.typename) {
                SetHandleSuccess.type.name -> {
                    Result(
                        status = HandleStatus.Ok,
                        handle = data.collector?.onHandle?.handle,
                        alert = null
                    )
                }

                HandleModerationError.type.name -> {
                    Result(
                        status = HandleStatus.ModerationError,
                        handle = null,
                        alert = data.collector?.onModerationError?.moderationError?.alert
                    )
                }

                HandleUnavailableError.type.name -> {
                    Result(
                        status = HandleStatus.UnavailableError,
                        handle = null,
                        alert = data.collector?.onUnavailableError?.unavailableError?.alert
                    )
                }

                HandleValidationError.type.name -> {
                    Result(
                        status = HandleStatus.ValidationError,
                        handle = null,
                        alert = data.collector?.onValidationError?.validationError?.alert
                    )
                }

                else -> {
                    Log.log(TAG, "Unknown typename: ${data.collector?.typename}")
                    Result(
                        status = HandleStatus.Unknown,
                        handle = null,
                        alert = null
                    )
                }
            }
        } catch (e: ApolloException) {
            Log.log(TAG, "ApolloException ${e.localizedMessage}")
            val status = when (e) {
                is ApolloNetworkException -> {
                    // the underlying exception was a network issue
                    HandleStatus.NetworkError
                }

                else -> {
                    // If any server error's extensions carry errorType UNAVAILABLE, the status is
                    // ServerUnavailableError; any other error list, an empty one, or no response
                    // at all gives ServerInternalError.
                    if (response?.errors?.isNotEmpty() == true) {
                        if (response?.errors?.any { error ->
                                error.extensions?.get("errorType") == "UNAVAILABLE"
                            } == true) {
                            HandleStatus.ServerUnavailableError
                        } else {
                            HandleStatus.ServerInternalError
                        }
                    } else {
                        HandleStatus.ServerInternalError
                    }
                }
            }

            Result(
                status = status,
                handle = null,
                alert = null
            )
        }
    }

    companion object {
        private const val TAG = "nf_SetHandleRequest"
    }
}
