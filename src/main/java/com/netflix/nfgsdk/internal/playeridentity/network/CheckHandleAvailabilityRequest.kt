/*
 * Asks the GraphQL backend whether one handle is free and turns the reply into a status plus an
 * optional alert. The query is built from the handle when the request is constructed.
 * checkAvailability sends it through the user agent's GraphQL repository and picks a status from
 * the returned type name. Apollo failures are caught and mapped to network, server-unavailable or
 * server-internal statuses, so callers get a Result instead of an exception in those cases.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.UpiHandleAvailabilityQuery as CheckHandleAvailabilityQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.type.HandleAvailable
import com.netflix.nfgsdk.internal.graphql.data.type.HandleUnavailableError
import com.netflix.nfgsdk.internal.playeridentity.CheckHandleAvailabilityStatus

/**
 * Network request that checks whether a handle is available
 *
 * @constructor Creates a request for the given handle
 * @property userAgent provides the GraphQL repository
 * @property handle the handle to check
 */
class CheckHandleAvailabilityRequest(
    private val userAgent: UserAgent,
    private val handle: String,
) {
    /**
     * Built once per request object, so each instance checks only the handle it was created with,
     * and calling checkAvailability again resends the same query.
     */
    private val query = CheckHandleAvailabilityQuery(handle)

    /**
     * alert is filled only on the unavailable branch; every other status carries null.
     */
    data class Result(
        val status: CheckHandleAvailabilityStatus,
        val alert: AlertFields?,
    )

    /**
     * Checks whether a handle is available
     *
     * @return Result containing an availability [CheckHandleAvailabilityStatus] and [AlertFields]
     */
    suspend fun checkAvailability(): Result {
        // Declared outside the try so the catch block can still read the server's errors when the
        // query returned but a later step threw.
        var response: ApolloResponse<CheckHandleAvailabilityQuery.Data>? = null
        // Only ApolloException is caught here; any other exception from the query or parsing
        // reaches the caller.
        return try {
            response = userAgent.graphQLRepository.query(query)
            // A missing upiHandleAvailability gives a null typename, which falls through to the
            // Unknown branch.
            when (val typename = response.dataAssertNoErrors.upiHandleAvailability?.__typename) {
                HandleAvailable.type().name -> {
                    Result(CheckHandleAvailabilityStatus.Ok, null)
                }

                HandleUnavailableError.type.name -> {
                    val data = response.dataAssertNoErrors
                    // Any null link in this chain gives a null alert while the status stays
                    // UnavailableError.
                    val alertFields = data.upiHandleAvailability?.onUPIHandleUnavailableError?.alert?.alertFields
                    Result(CheckHandleAvailabilityStatus.UnavailableError, alertFields)
                }

                else -> {
                    Log.error(TAG, "Unknown typename: $typename")
                    Result(CheckHandleAvailabilityStatus.Unknown, null)
                }
            }
        } catch (e: ApolloException) {
            Log.error(TAG, "ApolloException ${e.localizedMessage}")

            // Default to server internal error
            var status = CheckHandleAvailabilityStatus.ServerInternalError

            // Network failures are reported as NetworkError without looking at the response.
            if (e is ApolloNetworkException) {
                status = CheckHandleAvailabilityStatus.NetworkError
            } else if (response != null) {
                val errors = response.errors
                if (!errors.isNullOrEmpty()) {
                    for (error in errors) {
                        // Example: an error whose extensions map holds errorType "UNAVAILABLE"
                        // turns the default ServerInternalError into ServerUnavailableError, and
                        // the first match ends the scan.
                        if (error.extensions?.get("errorType") == "UNAVAILABLE") {
                            status = CheckHandleAvailabilityStatus.ServerUnavailableError
                            break
                        }
                    }
                }
            }

            Result(status, null)
        }
    }

    companion object {
        private const val TAG = "nf_CheckHandleAvailabilityRequest"
    }
}
