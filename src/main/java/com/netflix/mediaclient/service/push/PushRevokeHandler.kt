/*
 * Sends a mutation that revokes push consent for the given token and reports the outcome through
 * Callback. revokePushConsent returns at once and runs the request in a new coroutine on
 * Dispatchers.IO, so the callback methods are called on that background dispatcher and not on the
 * caller's thread. Exceptions that are thrown are mapped to a status code, and a response that is
 * returned is judged by handleRevokeResponse.
 */
package com.netflix.mediaclient.service.push

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.NgpRevokePushConsentMutation as Sysconf
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PushRevokeHandler(
    private val token: String,
    private val repository: GraphQLRepository,
    private val callback: Callback,
) {
    companion object {
        private const val TAG = "nf_push_revoke"
    }

    interface Callback {
        fun onSuccess()

        fun onFailure(status: Status)
    }

    fun revokePushConsent() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val mutation = Sysconf(token)
                val response = repository.mutate(mutation)
                handleRevokeResponse(response.data)
            } catch (e: Exception) {
                // A network-level Apollo exception becomes NETWORK_ERROR, and any other exception
                // becomes PUSH_FAILED_TO_REVOKE_TOKEN.
                val status = NetflixStatus(if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.PUSH_FAILED_TO_REVOKE_TOKEN)

                onRevokeFailure(status)
            }
        }
    }

    private fun handleRevokeResponse(data: Sysconf.Data?) {
        val infoList = data?.revokePushConsent?.infos
        if (infoList == null) {
            Log.w(TAG, "revokeResponse missing infos")
            callback.onFailure(CommonStatus.FAILURE)
            return
        }

        // Only the first info entry decides the outcome. An empty list, or a success flag that is
        // false or null, is reported as the generic CommonStatus.FAILURE.
        val info = infoList.firstOrNull()
        if (info == null || info.success != true) {
            Log.w(TAG, "response infoList is not successful")
            callback.onFailure(CommonStatus.FAILURE)
            return
        }

        callback.onSuccess()
    }

    private fun onRevokeFailure(status: Status) {
        Log.w(TAG, "revokePushConsent: onFailure $status")
        callback.onFailure(status)
    }
}
