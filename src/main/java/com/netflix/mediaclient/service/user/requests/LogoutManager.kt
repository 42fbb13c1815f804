package com.netflix.mediaclient.service.user.requests

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.NgpLogoutMutation as LogoutMutation
import com.netflix.nfgsdk.internal.graphql.data.type.LogoutFailure
import com.netflix.nfgsdk.internal.graphql.data.type.LogoutSuccess
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the logout mutation.
 * This class is responsible for executing the logout mutation, processing the response, and reporting any errors.
 */
class LogoutManager(private val repo: GraphQLRepository) {
    private val logoutMutation = LogoutMutation()

    /**
     * Executes the logout mutation on the IO dispatcher.
     * This method is a suspending function that should be called from a coroutine.
     * It makes a network request to log out the user.
     * @return A Status object indicating the outcome of the logout request.
     */
    suspend fun logout(): Status {
        // Everything runs on the IO dispatcher and every Throwable but cancellation is caught, so
        // this returns a Status rather than throwing unless the caller is cancelled.
        return withContext(Dispatchers.IO) {
            try {
                val response = repo.execute(logoutMutation)
                // dataAssertNoErrors throws when the response has GraphQL errors or no data. That,
                // or a failed cast, lands in the catch as MSL_LOGOUT_FAILED.
                handleLogoutResult(response.dataOrThrow().ngpLogout)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                Log.error("nf_service_user_logoutrequest", "ApolloException " + e.localizedMessage)
                // Only network exceptions map to NET_GENERAL_NETWORK_ERROR. Every thrown failure
                // is also reported as an ErrorOccurred event.
                reportStatus(NetflixStatus(
                    if (e is ApolloNetworkException)
                        StatusCode.NET_GENERAL_NETWORK_ERROR
                    else
                        StatusCode.MSL_LOGOUT_FAILED
                ))
            }
        }
    }

    /**
     * Logs the event and returns the same status, so a caller can report and return in one
     * expression.
     */
    fun reportStatus(status: Status): Status {
        logLogoutError(status)
        return status
    }

    private fun logLogoutError(status: Status) {
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.identity,
                ErrorDetails(
                    status.statusCode.value.toString(),
                    status.statusCode.name,
                    null,
                    null,
                    null
                ),
                null
            )
        )
    }

    /**
     * Handles the result of the logout request.
     * This method processes the response from the logout mutation and returns a Status object.
     * @param result An optional logout result from the LogoutMutation response.
     * @return A Status object indicating the outcome of the logout request.
     */
    private fun handleLogoutResult(result: LogoutMutation.NgpLogout?): Status {
        // A null result has a null typename and falls to the else branch.
        val status: Status? = when (result?.__typename) {
            LogoutSuccess.type.name -> {
                val logoutSuccessful = result?.onNGPLogoutSuccess
                Log.info("nf_service_user_logoutrequest", "Logout successful with message: " + logoutSuccessful?.message)
                CommonStatus.OK
            }

            LogoutFailure.type.name -> {
                val logoutFailed = result?.onNGPLogoutFailure
                Log.errorFormat("nf_service_user_logoutrequest", "Logout failed: %s", logoutFailed?.reason)
                // Only this branch reports the failure event. An unknown or null result returns
                // LOGOUT_FAILED without reporting it.
                CommonStatus.LOGOUT_FAILED.also { logLogoutError(it) }
            }

            else -> {
                Log.error("nf_service_user_logoutrequest", "Login failed: unknown return type: " + result?.__typename)
                CommonStatus.LOGOUT_FAILED
            }

        }
        return status ?: CommonStatus.GENERIC_FAILURE
    }

    companion object
}
