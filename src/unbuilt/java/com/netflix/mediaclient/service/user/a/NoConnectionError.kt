/*
 * Sends a logout mutation through the injected GraphQL repository on a background coroutine and
 * reports the outcome to an optional LogoutCallback. The mutation is built once per instance and
 * reused by every logout() call. logout() returns at once, and the callback runs later on an IO
 * dispatcher thread. A parsed response is routed by its return type name in handleLogoutResult,
 * while a thrown exception becomes a NetflixStatus passed through finish. Every failure path logs
 * an identity ErrorOccurred event before the callback; the success path logs none.
 */
package com.netflix.mediaclient.service.user.a

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.data.b.Platform.PlatformImpl
import com.netflix.nfgsdk.internal.graphql.data.b.getSchemaVersion
import com.netflix.nfgsdk.internal.graphql.data.start

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A logout request. Builds the logout request and sends it to the server.
 */
class NoConnectionError(
        private val graphQLRepository: com.netflix.nfgsdk.internal.graphql.e.NoConnectionError,
        private val callback: LogoutCallback?) {

    /**
     * Receives the server message, or null when there is none, together with the resulting status;
     * it is invoked from the background coroutine, not the caller's thread.
     */
    interface LogoutCallback {
        fun onLogoutRequestDone(message: String?, res: Status)
    }

    private val query = start()

    init {
        // Logs the mutation's document text once per instance, at construction.
        Log.NoConnectionError(TAG, "Query: %s ", query.document())
    }

    fun logout() {
        // Each call creates a fresh scope that is not tied to any lifecycle, so the request runs
        // on after logout() has returned.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val logoutInput: Mutation<start.AuthFailureError> = query
                // dataAssertNoErrors throws when the response carries GraphQL errors or no data,
                // so those cases reach the catch block instead of handleLogoutResult.
                val logoutResult = graphQLRepository.AuthFailureError(logoutInput).dataAssertNoErrors()
                handleLogoutResult(logoutResult.JSONException())

            } catch (e: Exception) {

                // Defaults to MSL_LOGOUT_FAILED; only an ApolloNetworkException switches it to
                // NET_GENERAL_NETWORK_ERROR.
                var statusCode: StatusCode? = StatusCode.MSL_LOGOUT_FAILED
                Log.NoConnectionError(TAG, "ApolloException ${e.localizedMessage}")
                if (e is ApolloNetworkException) {
                    statusCode = StatusCode.NET_GENERAL_NETWORK_ERROR
                }
                finish(NetflixStatus(statusCode!!))
            }
        }
    }

    /**
     * Logs the error and lets callback know that a response is ready.
     */
    fun finish(statusCode: Status) {
        logErrorEvent(statusCode)
        // The message is always null on this path because there is no server data to report.
        callback?.onLogoutRequestDone(null, statusCode)
    }

    private fun logErrorEvent(status: Status) {
        // Log error event
        Logger.logEvent(ErrorOccurred(
                null,
                ErrorType.identity,
                ErrorDetails(
                        status.ParseError().NetworkError().toString(),
                        status.ParseError().name,
                        null,
                        null,
                        null),
                NetflixPlatformProvider.getGamePlaySessionId()))
    }

    private fun handleLogoutResult(result: start.JSONException?) {
        val returnTypeName: String? = result?.JSONException()
        // The first match is success, the second is a failure reported by the server, and anything
        // else, including a null result whose type name is null, falls to the last branch.
        if (returnTypeName == PlatformImpl.NoConnectionError.NoConnectionError().name) {
            val logoutSuccessData: start.ParseError? = result?.NetworkError()
            Log.JSONException(TAG, "Logout successful with message: ${logoutSuccessData?.NoConnectionError()}")
            callback?.onLogoutRequestDone(logoutSuccessData?.NoConnectionError(), JSONException.AuthFailureError)
        } else if (returnTypeName == getSchemaVersion.NoConnectionError.ParseError().name) {
            val logoutErrorData: start.NoConnectionError? = result?.ParseError()
            Log.ParseError(TAG, "Logout failed: %s", logoutErrorData?.NetworkError())
            // The failure is logged before the callback, in the same order finish uses.
            logErrorEvent(JSONException.startSession)
            callback?.onLogoutRequestDone(logoutErrorData?.NetworkError(), JSONException.startSession)
        } else {
            Log.NoConnectionError(TAG, "Login failed: unknown return type: ${result?.JSONException()}")
            logErrorEvent(JSONException.startSession)
            callback?.onLogoutRequestDone(null, JSONException.startSession)
        }
    }

    companion object {
        private const val TAG = "nf_service_user_logoutrequest"
    }
}
