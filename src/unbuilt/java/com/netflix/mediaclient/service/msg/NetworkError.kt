/*
 * Revokes push consent for one device token by sending a GraphQL mutation built from that token on
 * an IO coroutine, then reports the outcome only through Callback. revokePushConsent sends the
 * mutation and hands the response data to handleRevokeResponse, which picks onSuccess or
 * onFailure. Any exception on that path goes to reportRevokeFailure, which logs an ErrorOccurred
 * event before calling onFailure. Callback methods run on the IO dispatcher thread, not the
 * caller's.
 */
package com.netflix.mediaclient.service.msg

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
import com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext
import com.netflix.nfgsdk.internal.graphql.e.NoConnectionError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NetworkError(
    private val pushDeviceToken: String,
    private val graphQLRepository: NoConnectionError,
    private val responseCallback: Callback,
) {
    companion object {
        private const val TAG = "nf_push_revoke"
    }

    interface Callback {
        fun onSuccess()
        fun onFailure(status: Status)
    }

    /**
     * Returns at once; each call launches its own coroutine and sends its own mutation.
     */
    fun revokePushConsent() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val mutation = removeIfExclusiveContext(pushDeviceToken)
                Log.JSONException(TAG, "Mutation: ${mutation.document()}")
                val response = graphQLRepository.AuthFailureError(mutation)
                handleRevokeResponse(response.data)
            } catch (e: Exception) {
                // ApolloNetworkException maps to NETWORK_ERROR and any other exception to
                // PUSH_FAILED_TO_REVOKE_TOKEN; because handleRevokeResponse runs inside the try, a
                // throw from a callback also ends up here.
                reportRevokeFailure(NetflixStatus(if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.PUSH_FAILED_TO_REVOKE_TOKEN))
            }
        }
    }

    private fun handleRevokeResponse(responseData: removeIfExclusiveContext.ParseError?) {
        // The ?. chain makes a null data and a null nested value both give a null infoList.
        val infoList = responseData?.NetworkError()?.JSONException()
        if (infoList == null) {
            Log.NoConnectionError(TAG, "revokeResponse missing infos")
            responseCallback.onFailure(JSONException.getLoggingSchema)
        } else if (infoList.firstOrNull()?.ParseError() == true) {
            // Only the first info entry decides success
            responseCallback.onSuccess()
        } else {
            // Reached for an empty list, or for a first entry whose flag is false or null.
            Log.NoConnectionError(TAG, "response infoList is not successful")
            responseCallback.onFailure(JSONException.getLoggingSchema)
        }
    }

    private fun reportRevokeFailure(status: Status) {
        Log.NoConnectionError(TAG, "revokePushConsent: onFailure $status")
        Logger.logEvent(ErrorOccurred(
            null,
            ErrorType.notification,
            ErrorDetails(status.ParseError().NetworkError().toString(), status.ParseError().name, null, null, null),
            NetflixPlatformProvider.getGamePlaySessionId()
        ))
        responseCallback.onFailure(status)
    }
}
