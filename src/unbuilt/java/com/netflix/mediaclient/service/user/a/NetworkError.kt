/*
 * Sends a login request built from LoginParams through a GraphQL repository on an IO coroutine and
 * reports the outcome to a ParseError callback. The constructor builds the request object once,
 * and NoConnectionError() sends it. When the response carries errors, they are logged as an
 * ErrorOccurred event. The response data is then routed by its type name either to the success
 * callback, which passes account data, or to failure handling. Failure paths go through
 * NetworkError(Status), which logs a SignedInFailedWithErrors event and then calls the callback
 * with null data.
 */
package com.netflix.mediaclient.service.user.a

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.nfgsdk.internal.graphql.data.b.ProfileAvatarDimension
import com.netflix.nfgsdk.internal.graphql.data.b.addContext
import com.netflix.nfgsdk.internal.graphql.data.b.init
import com.netflix.nfgsdk.internal.graphql.data.b.removeContext
import com.netflix.nfgsdk.internal.graphql.data.b.removeIfExclusiveContext
import com.netflix.nfgsdk.internal.graphql.data.canSendEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The request in result is built once from loginParams. Every call to NoConnectionError sends that
 * same object, so later changes to the caller's LoginParams have no effect.
 */
class NetworkError(private val graphQLRepository: com.netflix.nfgsdk.internal.graphql.e.NoConnectionError, loginParams: LoginParams, private val responseCallback: ParseError) {

    private val result: canSendEvent

    /**
     * The callback receives account data and a status. On failure paths reported through
     * NetworkError(Status), the data is null.
     */
    interface ParseError {
        fun AuthFailureError(data: com.netflix.mediaclient.service.webclient.model.leafs.AuthFailureError?, status: Status)
    }

    /**
     * Holds the mapping from a login failure cause to a status. Both handleResponseErrors and
     * handleLoginData use it.
     */
    companion object AuthFailureError {
        /**
         * Maps a login failure cause to a status carrying the server's message
         */
        private fun JSONException(cause: addContext, error: canSendEvent.NetworkError?): Status {
            // Each listed cause gets its own status code, and any other cause falls to the else
            // branch. For example, INCORRECT_PASSWORD yields a status built from
            // JSONException.setEventSender.ParseError().
            val statusCode: StatusCode = when (cause) {
                addContext.INCORRECT_USER_LOGIN_ID -> JSONException.getAllSnapshotsToSend.ParseError()
                addContext.INCORRECT_PASSWORD -> JSONException.setEventSender.ParseError()
                addContext.INACTIVE_SUBSCRIPTION -> JSONException.alertSender.ParseError()
                addContext.THROTTLING -> JSONException.flush.ParseError()
                addContext.INELIGIBLE -> JSONException.snapshot.ParseError()
                addContext.APP_UPDATE_REQUIRED -> JSONException.`NetflixAppPlatform$NetflixAppPlatformImpl`.ParseError()
                addContext.INCORRECT_PHONE_NUMBER -> JSONException.`Logger$State`.ParseError()
                addContext.UNKNOWN_ERROR -> JSONException.addPendingContexts.ParseError()
                else -> JSONException.flushPriorityEvent.ParseError()
            }
            // The message is null when no error object was supplied.
            val message = error?.NetworkError()
            val status = NetflixStatus(statusCode)
            // The flag is true only for a non-blank message. A null message or a message of "" or
            // "  " sets it to false.
            status.AuthFailureError(!message.isNullOrBlank())
            status.NetworkError(message)
            return status
        }
    }

    /**
     * Optional values are wrapped with Optional.presentIfNotNull, so a null parameter is sent as
     * absent rather than as an explicit null. The avatar dimension falls back to SIZE_320 when
     * loginParams.valueOf() or its AuthFailureError() is null.
     */
    init {
        result = canSendEvent(
            init(
                loginParams.NoConnectionError(),
                loginParams.NetworkError(),
                Optional.presentIfNotNull(loginParams.AuthFailureError())
            ),
            com.netflix.nfgsdk.internal.graphql.data.b.AuthFailureError(
                Optional.presentIfNotNull(loginParams.JSONException()),
                Optional.presentIfNotNull(loginParams.ServerError()),
                Optional.presentIfNotNull(loginParams.ParseError())
            ),
            ProfileAvatarDimension.ParseError(loginParams.valueOf()?.AuthFailureError() ?: com.netflix.mediaclient.service.user.AuthFailureError.SIZE_320.AuthFailureError())
        )
    }

    /**
     * Function to send a login request to GraphQL
     */
    fun NoConnectionError() {
        // A fresh IO-dispatcher scope is created for each call, so this method returns at once.
        // Callbacks and logging then run on an IO thread, not the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response: ApolloResponse<*> = graphQLRepository.AuthFailureError(result)
                // Response errors are only logged here. Processing still continues with the data,
                // so a response with both errors and data can still produce a success callback.
                if (response.hasErrors()) handleResponseErrors(response)
                // When the data is null, handleLoginData reports the failure with status
                // addPendingContexts.
                val data = response.data as canSendEvent.ParseError?
                handleLoginData(data?.NetworkError())
            } catch (e: ApolloException) {
                // Only ApolloException is caught. A network-level failure maps to
                // NET_GENERAL_NETWORK_ERROR, and any other Apollo failure maps to
                // USER_SIGNIN_AUI_DGS_BAD_RESPONSE.
                Log.NoConnectionError("nf_loginRequest", "ApolloException ${e.localizedMessage}")
                NetworkError(
                    NetflixStatus(
                        when (e) {
                            is ApolloNetworkException -> StatusCode.NET_GENERAL_NETWORK_ERROR
                            else -> StatusCode.USER_SIGNIN_AUI_DGS_BAD_RESPONSE
                        }
                    )
                )
            }
        }
    }

    /**
     * Function to report status to callback function
     * @param statusCode
     */
    fun NetworkError(statusCode: Status) {
        // The event records the status code's NetworkError() value as a string and its name,
        // tagged with password authentication. It is logged before the callback runs.
        Logger.INSTANCE.logEvent(
            SignedInFailedWithErrors(
                ErrorDetails(statusCode.ParseError().NetworkError().toString(), statusCode.ParseError().name, null, null, null),
                AuthType.password
            )
        )
        responseCallback.AuthFailureError(null, statusCode)
    }

    /**
     * Function to handle errors received from response body
     * @param response
     */
    private fun handleResponseErrors(response: ApolloResponse<*>) {
        if (response.hasErrors()) {
            val data = response.data as canSendEvent.ParseError?
            val addPendingContexts: Status = when (data?.NetworkError()?.AuthFailureError()) {
                removeIfExclusiveContext.ParseError.JSONException().name -> JSONException.AuthFailureError
                removeContext.AuthFailureError.ParseError().name -> {
                    val loginError = data?.NetworkError()?.NoConnectionError()
                    if (loginError != null)
                        AuthFailureError.JSONException(loginError.NetworkError(), loginError.ParseError())
                    else JSONException.addPendingContexts
                }

                else -> JSONException.addPendingContexts
            }
            // The raw GraphQL error list is stringified into the error details, alongside the
            // current game play session id.
            val errors = response.errors
            Logger.INSTANCE.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    ErrorDetails(
                        addPendingContexts.ParseError().NetworkError().toString(),
                        addPendingContexts.ParseError().name,
                        null,
                        errors.toString(),
                        null
                    ),
                    NetflixPlatformProvider.INSTANCE.getGamePlaySessionId()
                )
            )
        }
    }

    /**
     * Function to get account and device data or error
     * @param data
     */
    private fun handleLoginData(data: canSendEvent.AuthFailureError?) {
        // A response with no data is reported as a failure with status addPendingContexts.
        if (data == null) {
            Log.NoConnectionError("nf_loginRequest", "Login failed: no data from server")
            return NetworkError(JSONException.addPendingContexts)
        }
        // The type name string returned by the server is compared against the names of the
        // generated result types.
        when (data?.AuthFailureError()) {
            removeIfExclusiveContext.ParseError.JSONException().name -> {
                val onGlueLoginCSDToLAN = data?.NetworkError()
                if (onGlueLoginCSDToLAN != null) {
                    // Account data is built and passed to the callback only when this check
                    // accepts the account fields. Otherwise the login fails with status `$values`.
                    if (com.netflix.mediaclient.service.webclient.model.leafs.game.ParseError.AuthFailureError(onGlueLoginCSDToLAN.NetworkError().NoConnectionError())) {
                        val accountData =
                            com.netflix.mediaclient.service.webclient.model.leafs.game.ParseError.NetworkError(onGlueLoginCSDToLAN.NetworkError().NoConnectionError())
                        Log.JSONException("nf_loginRequest", "onLoginSuccess: accountData: $accountData")
                        return responseCallback.AuthFailureError(accountData, JSONException.AuthFailureError)
                    }
                    Log.NoConnectionError("nf_loginRequest", "Login failed: missing critical fields $data")
                    return NetworkError(JSONException.`$values`)
                }
            }

            removeContext.AuthFailureError.ParseError().name -> {
                val onGlueLoginError = data?.NoConnectionError()
                if (onGlueLoginError != null) {
                    // The cause and error object from the response are mapped to a status through
                    // the companion's mapping. For example, a THROTTLING cause yields the status
                    // built from JSONException.flush.ParseError().
                    val statusCode = AuthFailureError.JSONException(onGlueLoginError.NetworkError(), onGlueLoginError.ParseError())
                    Log.NoConnectionError("nf_loginRequest", "Login failed: cause: ${data.NoConnectionError()?.NetworkError()?.ParseError()}, typename: ${data.AuthFailureError()}, returned status: ${statusCode.ParseError().name}")
                    return NetworkError(statusCode)
                }
            }

            else -> {
                // Any type name other than the success or error name is treated as a failed login
                // with status addPendingContexts.
                Log.NoConnectionError("nf_loginRequest", "Login failed: unknown return type: ${data?.AuthFailureError()}")
                return NetworkError(JSONException.addPendingContexts)
            }
        }
    }
}
