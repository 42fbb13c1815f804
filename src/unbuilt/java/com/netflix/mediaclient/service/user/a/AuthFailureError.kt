/*
 * Runs a login-configuration GraphQL query on the IO dispatcher, checks the response, and passes
 * either the data or a failure Status to ResponseCallback. fetchLoginConfig builds the query and
 * sends it through graphQLRepository.NoConnectionError, then handleData checks the data in a fixed
 * order before calling onData. Any exception in that path goes to reportFailure, which logs a
 * SignedInFailedWithErrors event with the password auth type and then calls onError. Each call
 * starts a fresh CoroutineScope that nothing keeps a reference to, so fetchLoginConfig returns at
 * once.
 */
package com.netflix.mediaclient.service.user.a

import android.content.Context
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.e.NoConnectionError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches the NGP login configuration and hands it to the callback.
 */
class AuthFailureError(
    @Suppress("UNUSED_PARAMETER") context: Context,
    val graphQLRepository: NoConnectionError,
    private val responseCallback: ResponseCallback
) {
    /**
     * Both methods run on a Dispatchers.IO thread. If onData throws, fetchLoginConfig catches the
     * exception and onError is called as well.
     */
    interface ResponseCallback {
        fun onData(data: NgpLoginConfigurationQuery.Data)
        fun onError(status: Status)
    }

    companion object {
        private const val TAG = "nf_loginConfig"

        /**
         * Each check returns early, so onData only gets data where both data.JSONException() and
         * data.NoConnectionError() are non-null. All three failures report the same shared status.
         */
        private fun handleData(e: AuthFailureError, data: NgpLoginConfigurationQuery.Data?) {
            if (data == null) {
                Log.NoConnectionError(TAG, "NgpLoginConfigurationResponse is missing data")
                // Returning the Unit result of onError ends the method, so later checks never run
                // on null data.
                return e.responseCallback.onError(com.netflix.mediaclient.android.app.JSONException.getErrorReporter)
            }
            // validation of minimal available fields from the response
            if (data.JSONException() == null) {
                Log.NoConnectionError(TAG, "NgpLoginConfigurationResponse is missing acquisitionLoginConfiguration")
                return e.responseCallback.onError(com.netflix.mediaclient.android.app.JSONException.getErrorReporter)
            }
            Log.ParseError(TAG, "NgpLoginConfigurationResponse acquisitionLoginConfiguration=${data.JSONException()}")
            if (data.NoConnectionError() == null) {
                Log.NoConnectionError(TAG, "NgpLoginConfigurationResponse are missing in countries")
                return e.responseCallback.onError(com.netflix.mediaclient.android.app.JSONException.getErrorReporter)
            }
            e.responseCallback.onData(data)
        }

        private fun reportFailure(e: AuthFailureError, status: Status) {
            Log.NoConnectionError(TAG, "NgpSSOLoginRequest: onFailure $status")
            // ErrorDetails gets the numeric value of status.ParseError().NetworkError() first and
            // its name second. The other fields stay null.
            Logger.logEvent(SignedInFailedWithErrors(
                ErrorDetails(
                    "${status.ParseError().NetworkError()}",
                    status.ParseError().name,
                    null,
                    null,
                    null
                ),
                AuthType.password
            ))
            e.responseCallback.onError(status)
        }
    }
    fun fetchLoginConfig() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val query = NgpLoginConfigurationQuery()
                Log.JSONException(TAG, "Query: ${query.document()}")
                val mutationResponse = graphQLRepository.NoConnectionError(query)
                handleData(this@AuthFailureError, mutationResponse.data)
            } catch (e: Exception) {
                Log.NoConnectionError(TAG, "Exception ${e.localizedMessage}")
                // Every exception counts as a bad response unless it is an ApolloNetworkException.
                // For example, an IllegalStateException thrown by the repository gives
                // NGP_LOGIN_CONFIG_BAD_RESPONSE.
                var status = StatusCode.NGP_LOGIN_CONFIG_BAD_RESPONSE
                if (e is ApolloNetworkException) {
                    status = StatusCode.NETWORK_ERROR
                }
                reportFailure(this@AuthFailureError, NetflixStatus(status))
            }
        }
    }
}
