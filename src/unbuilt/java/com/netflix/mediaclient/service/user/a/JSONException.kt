/*
 * Sends an SSO-token login mutation on the IO dispatcher and turns the result into either a
 * success model or a failure Status for ResponseCallback. consumeSso builds the getSession
 * mutation from the token, a 320 avatar size and the optional session id. It runs the mutation
 * through graphQLRepository.AuthFailureError and passes the checked data to handleResponse.
 * handleResponse branches on a type-name string: the success branch calls onSuccess, the failure
 * branch maps the cause through toStatus, and anything else goes to reportError. Each path that
 * calls onError first logs a SignedInFailedWithErrors event with the sso auth type.
 */
package com.netflix.mediaclient.service.user.a

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.b.CLContext
import com.netflix.nfgsdk.internal.graphql.data.b.ProfileAvatarDimension
import com.netflix.nfgsdk.internal.graphql.data.b.MobileConnection
import com.netflix.nfgsdk.internal.graphql.data.b.NGPSSOLoginFailure
import com.netflix.nfgsdk.internal.graphql.data.getSession
import com.netflix.nfgsdk.internal.graphql.e.NoConnectionError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Consumes an SSO token through the NgpSSOLoginMutation and reports the result to the callback.
 */
class JSONException(
    private val ssoToken: String,
    private val sessionId: String?,
    private val graphQLRepository: NoConnectionError,
    private val responseCallback: ResponseCallback
) {
    companion object {
        private const val TAG = "nf_sso_ConsumeSSO"

        /**
         * Three known causes map to specific codes and every other cause maps to
         * USER_SIGNIN_FAILURE_DEFAULT. For example, TOKEN_INVALID with a null e gives
         * CONSUME_SSO_TOKEN_INVALID with nothing else set.
         */
        fun toStatus(cause: CLContext, e: getSession.JSONException?): NetflixStatus {

            val status = when (cause) {
                CLContext.INELIGIBLE -> NetflixStatus(StatusCode.USER_SIGNIN_FAILURE_INELIGIBLE)
                CLContext.TOKEN_INVALID -> NetflixStatus(StatusCode.CONSUME_SSO_TOKEN_INVALID)
                CLContext.APP_UPDATE_REQUIRED -> NetflixStatus(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED)
                else -> {
                    NetflixStatus(StatusCode.USER_SIGNIN_FAILURE_DEFAULT)
                }
            }
            // The reason and the true flag are applied to the same status object. They are applied
            // only when both e and its NetworkError() value are non-null.
            e?.let {

                val message = it.NetworkError()
                message?.let { reason ->
                    status.NetworkError(reason)
                    status.AuthFailureError(true)
                }
            }
            return status
        }
    }
    interface ResponseCallback {
        fun onSuccess(auth: com.netflix.mediaclient.service.webclient.model.leafs.AuthFailureError)
        fun onError(status: Status)
    }

    fun consumeSso() {

        CoroutineScope(Dispatchers.IO).launch {

            try {
                val mutation = getSession(ssoToken, ProfileAvatarDimension.AVATAR_SIZE_320, sessionId)

                Log.JSONException(TAG, "mutation ${mutation.document()}")

                // The mutation is sent with wantStubAvatar set to true.
                val mutationResponse = graphQLRepository.AuthFailureError(mutation, wantStubAvatar = true)

                // Apollo's dataAssertNoErrors throws when the response has errors or no data, so
                // those cases go to the catch block and reportError instead of handleResponse.
                with(mutationResponse.dataAssertNoErrors()) {
                    handleResponse(e = this)
                }
            } catch (e: Exception) {
                Log.ParseError(TAG, e, "NgpSSOLoginMutation threw an exception")
                reportError(e)
            }
        }
    }

    private fun reportError(e: Exception?) {
        val errorMessage = e?.localizedMessage
        Log.ParseError(TAG, errorMessage ?: "", e)
        // Only ApolloNetworkException gives NETWORK_ERROR. Any other exception, or a null e from
        // the unknown-type branch, reports the shared getCurrentTimeInMs status.
        val status = if (e is ApolloNetworkException) {
            NetflixStatus(StatusCode.NETWORK_ERROR)
        } else {
            com.netflix.mediaclient.android.app.JSONException.getCurrentTimeInMs
        }

        // Unlike reportFailure in AuthFailureError, the message comes first here and the numeric
        // code second. When e is null, the message falls back to the status name and the stack
        // trace is null.
        Logger.logEvent(
            SignedInFailedWithErrors(
                ErrorDetails(
                    e?.message ?: status.ParseError().name,
                    "${status.ParseError().NetworkError()}",
                    null,
                    e?.stackTraceToString(),
                    null
                ),
                AuthType.sso
            )
        )
        Log.NoConnectionError(TAG, "NgpSSOLoginRequest: onFailure $status")
        responseCallback.onError(status)
    }

    private fun handleResponse(e: getSession.AuthFailureError) {
        // A null type name matches neither branch and falls to else.
        when (e.NoConnectionError()?.NetworkError()) {
            MobileConnection.NetworkError.NetworkError().name -> {
                // If the nested success value is null, the branch ends without calling any
                // callback, and the same is true of the failure branch.
                e.NoConnectionError()?.AuthFailureError()?.let {
                    val data = com.netflix.mediaclient.service.webclient.model.leafs.game.ParseError.NetworkError(it.NetworkError().NetworkError())
                    responseCallback.onSuccess(data)
                }
            }
            NGPSSOLoginFailure.NetworkError.AuthFailureError().name -> {
                e.NoConnectionError()?.JSONException()?.let {
                    Log.NoConnectionError(TAG, "got error. cause=${it.NetworkError().NetworkError()}")
                    val status = toStatus(it.NetworkError(), it.AuthFailureError())

                    Logger.logEvent(
                        SignedInFailedWithErrors(
                            ErrorDetails(
                                it.NetworkError().name,
                                "${status.ParseError().NetworkError()}",
                                null,
                                null,
                                null
                            ),
                            AuthType.sso
                        )
                    )

                    Log.NoConnectionError(TAG, "NgpSSOLoginRequest: onFailure $status")
                    responseCallback.onError(status)
                }
            }
            else -> {
                Log.NoConnectionError(TAG, "Unknown return type ${e.NoConnectionError()?.NetworkError()}")
                // Passing null means reportError uses the getCurrentTimeInMs status and logs no
                // stack trace.
                reportError(null)
            }
        }
    }
}
