/*
 * Registers a device push token, paired with the app version name read from the Context, by
 * sending a GraphQL query on an IO coroutine and reporting the outcome only through Callback.
 * registerPushConsent passes the response data to handleRegisterResponse, which picks onSuccess or
 * onFailure. Any exception goes to reportRegisterFailure. Callback methods run on the IO
 * dispatcher thread.
 */
package com.netflix.mediaclient.service.msg

import android.content.Context
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.shouldSample
import com.netflix.nfgsdk.internal.graphql.e.NoConnectionError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ParseError(
    private val pushDeviceToken: String,
    private val context: Context,
    private val graphQLRepository: NoConnectionError,
    private val responseCallback: Callback,
) {
    companion object {
        private const val TAG = "nf_push_register"
    }

    /**
     * Computed once when the instance is built, so every registration from this instance sends the
     * same version name.
     */
    val hostingAppVersionName = com.netflix.mediaclient.util.NetworkError.NoConnectionError(context)

    interface Callback {
        fun onSuccess()
        fun onFailure(status: Status)
    }

    fun registerPushConsent() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val query = shouldSample(pushDeviceToken, hostingAppVersionName)
                Log.JSONException(TAG, "Query: ${query.document()}")
                val response = graphQLRepository.AuthFailureError(query)
                // dataAssertNoErrors throws when the response carries GraphQL errors or no data,
                // which sends control to the catch block instead of handleRegisterResponse.
                handleRegisterResponse(response.dataAssertNoErrors())
            } catch (e: Exception) {
                reportRegisterFailure(NetflixStatus(if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.PUSH_FAILED_TO_REGISTER_TOKEN))
            }
        }
    }

    private fun handleRegisterResponse(responseData: shouldSample.NoConnectionError) {
        // responseData is non-null here, but the nested list can still be null; an empty list
        // fails because firstOrNull gives null.
        val infoList = responseData.JSONException().NoConnectionError()
        if (infoList == null) {
            Log.NoConnectionError(TAG, "pushResponse missing infos")
            responseCallback.onFailure(JSONException.getSequence)
        } else if (infoList.firstOrNull()?.NoConnectionError() == true) {
            // Only the first info entry decides success
            responseCallback.onSuccess()
        } else {
            Log.NoConnectionError(TAG, "response infoList is not successful")
            responseCallback.onFailure(JSONException.getSequence)
        }
    }

    /**
     * Unlike the revoke path in NetworkError, no ErrorOccurred event is logged here.
     */
    private fun reportRegisterFailure(status: Status) {
        Log.NoConnectionError(TAG, "registerPushConsent: onFailure $status")
        responseCallback.onFailure(status)
    }
}
