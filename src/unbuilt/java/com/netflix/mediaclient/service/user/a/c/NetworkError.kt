/*
 * Runs an access-check GraphQL mutation for a game and reports the outcome to a callback on the
 * main thread. The mutation is built once per instance from the tokens and the session id. Each
 * checkAccess call sends it on a new IO coroutine through the UserAgent. The companion extension
 * translates a successful payload into an AuthFailureError. An ApolloException leads instead to a
 * forced logout when the server marks an error UNAUTHENTICATED, or otherwise to a plain status
 * code.
 */
package com.netflix.mediaclient.service.user.a.c

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.game.AuthFailureError
import com.netflix.mediaclient.util.logEvent
import com.netflix.nfgsdk.internal.graphql.data.b.`Platform$ErrorReporter`
import com.netflix.nfgsdk.internal.graphql.data.b.NGPAccessDeniedError
import com.netflix.nfgsdk.internal.graphql.data.b.resetSequence
import com.netflix.nfgsdk.internal.graphql.data.eventAdded
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkError(private val userAgent: UserAgent, ngpToken: String, gamerAccessToken: String?) {

    private companion object {
        /**
         * Starts from the shouldSample type with every detail null and fills fields only for the
         * two recognized type names, so any other name yields this default result rather than an
         * error.
         */
        fun eventAdded.Request.toAuthFailureError(): AuthFailureError {

            var failureType: Status = JSONException.shouldSample
            var failureGuid: String? = null
            var failureNgpType: String? = null
            var failureData: AuthFailureError.ParseError? = null
            var deniedData: AuthFailureError.NoConnectionError? = null

            // In this branch the nested object's type name decides which detail is kept: a
            // resetSequence name sets failureNgpType, a Platform$ErrorReporter name builds
            // failureData, and any other name leaves both null.
            if (NoConnectionError() == com.netflix.nfgsdk.internal.graphql.data.b.NGPAccess.JSONException.NetworkError().name) {
                failureType = JSONException.AuthFailureError
                failureGuid = AuthFailureError()?.NetworkError()?.JSONException()
                AuthFailureError()?.ParseError()?.let {
                    it.AuthFailureError().let { ngpTypeName ->
                        if (ngpTypeName == resetSequence.JSONException.JSONException().name) {
                            failureNgpType = it.NoConnectionError()?.AuthFailureError()
                        } else if (ngpTypeName == `Platform$ErrorReporter`.NetworkError.ParseError().name) {
                            failureData = AuthFailureError.ParseError(
                                it.JSONException()?.AuthFailureError()?.NoConnectionError(),
                                it.JSONException()?.NetworkError()?.NetworkError()
                            )
                        }
                    }
                }
            } else if (NoConnectionError() == NGPAccessDeniedError.ParseError.ParseError().name) {
                failureType = JSONException.AuthFailureError
                NetworkError().let {
                    // The cast relies on NetworkError() returning an eventAdded.values whenever
                    // the name matched NGPAccessDeniedError; any other runtime type makes the cast
                    // throw ClassCastException.
                    val deniedError = it as eventAdded.values
                    deniedData = AuthFailureError.NoConnectionError(
                        deniedError.NetworkError().JSONException(),
                        deniedError.NoConnectionError()?.NoConnectionError()
                    )
                }
            }
            return AuthFailureError(failureType, failureGuid, failureNgpType, failureData, deniedData)
        }
    }

    /**
     * Built at construction, so the session id is read once and every checkAccess call resends
     * this same mutation.
     */
    val mutation = eventAdded(ngpToken, gamerAccessToken, NetflixPlatformProvider.getGamePlaySessionId())

    fun checkAccess(gameCheckAccessCallback: com.netflix.nfgsdk.internal.g.NetworkError) {
        // Each call launches in its own scope that is not tied to any lifecycle; network work runs
        // on IO, and each callback is switched to Main.
        CoroutineScope(Dispatchers.IO).launch {
            var apolloResponse: ApolloResponse<eventAdded.NoConnectionError>? = null
            try {
                apolloResponse = userAgent.ParseError().AuthFailureError(mutation)

                val checkAccess = apolloResponse.dataAssertNoErrors().NetworkError()
                val authError = checkAccess?.toAuthFailureError()

                withContext(Dispatchers.Main) {
                    deliverAuthResult(gameCheckAccessCallback, authError)
                }
            } catch (e: ApolloException) {
                var statusCode = StatusCode.INTERNAL_ERROR

                Log.NoConnectionError("nf_gameAccess", "ApolloException ${e.localizedMessage} cause: ${e.cause}")

                // apolloResponse is set only when the request itself returned and
                // dataAssertNoErrors then threw, so GraphQL errors are inspected here, while a
                // failed transport leaves it null.
                apolloResponse?.let { response ->
                    val error = response.errors?.firstOrNull {
                        it.extensions?.get("errorType") == "UNAUTHENTICATED"
                    }

                    if (error != null) {
                        statusCode = StatusCode.NGP_ACCESS_FORCE_LOGOUT
                        withContext(Dispatchers.Main) {
                            deliverForceLogout(gameCheckAccessCallback, statusCode)
                        }

                        // Returning here keeps the callback from also receiving the generic access
                        // status below.
                        return@launch
                    }
                }

                if (e is ApolloNetworkException) {
                    // Network failures get a status code derived from the exception; other Apollo
                    // failures stay INTERNAL_ERROR.
                    statusCode = logEvent.NetworkError.ParseError(e)
                }

                Log.JSONException("nf_gameAccess", "NgpCheckAccessRequest status: $statusCode")

                // Delivering the access error.
                withContext(Dispatchers.Main) {
                    deliverAccessStatus(gameCheckAccessCallback, statusCode)
                }
            }
        }
    }
}
