/*
 * Requests an SSO token through the GraphQL repository on a background coroutine and hands either
 * the token string or a failure Status to ResponseCallback. A new mutation is built on each
 * createSsoToken() call, which returns before the request finishes. Both callbacks run on an IO
 * dispatcher thread. Failures go through reportStatus, which logs a mobile ErrorOccurred event and
 * then calls onFailure, while success only calls onSuccess.
 */
package com.netflix.mediaclient.service.user.a

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.ErrorOccurred
import com.netflix.cl.model.game.mobile.Error
import com.netflix.cl.model.game.mobile.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.reinitForVppa

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A create_sso_token request. Builds the create_sso_token request and sends it to the server.
 */
class ParseError(
        private val graphQLRepository: com.netflix.nfgsdk.internal.graphql.e.NoConnectionError,
        private val responseCallback: ResponseCallback) {

    interface ResponseCallback {
        fun onSuccess(jwtToken: String)
        fun onFailure(status: Status)
    }

    fun createSsoToken() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val createSsoTokenQuery = reinitForVppa()
                Log.NetworkError(TAG, "Query ${createSsoTokenQuery.document()}")
                val ssoTokenInput: Mutation<reinitForVppa.NoConnectionError> = createSsoTokenQuery
                // dataAssertNoErrors throws on GraphQL errors or missing data, sending those cases
                // to the catch block.
                val createSsoTokenResult = graphQLRepository.AuthFailureError(ssoTokenInput).dataAssertNoErrors()
                notifySuccess(createSsoTokenResult.NetworkError())

            } catch (e: Exception) {
                // Only network exceptions get an explicit status; any other exception leaves null,
                // so reportStatus substitutes its default.
                val statusCode: NetflixStatus? = if (e is ApolloNetworkException) {
                    NetflixStatus(StatusCode.NETWORK_ERROR)
                } else null
                Log.ParseError(TAG, e.localizedMessage?:"", e)
                reportStatus(statusCode)
            }
        }
    }

    /**
     * Notifies the [ResponseCallback] of success with the token
     */
    fun notifySuccess(token: String) {
        responseCallback.onSuccess(token)
    }

    /**
     * Let responseCallback know that a response is ready.
     */
    fun reportStatus(status: Status?) {
        // Null means an unclassified failure and maps to JSONException.Platform, so onFailure
        // always receives a non-null Status.
        val result: Status = status ?: JSONException.Platform
        // Log error event using the mobile version from com.netflix.cl.model.event.discrete.game.mobile
        Logger.logEvent(
            ErrorOccurred(
                ErrorType.identity,
                Error(
                    result.ParseError().name,
                    result.ParseError().NetworkError().toString(),
                    false,
                    null
                )
            )
        )
        // Runs after the event is logged, so the event is recorded even if the callback throws.
        responseCallback.onFailure(result)
    }

    companion object {
        private const val TAG = "nf_sso_CreateSSOTokenRequest"
    }
}
