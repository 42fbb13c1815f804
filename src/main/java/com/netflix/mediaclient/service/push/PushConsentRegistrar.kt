/*
 * Registers a device's push token and notification preferences with a GraphQL backend and reports
 * the outcome through a Callback. register() starts a coroutine on the IO dispatcher, builds a
 * RegisterPushConsentMutation from the token, the app version and the PushMetadata flags, sends
 * it, and passes the returned data to handleResponse. Any exception along that path becomes a
 * failure status instead of escaping. The callback methods run on that IO coroutine thread, not on
 * the thread that called register().
 */
package com.netflix.mediaclient.service.push

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.messaging.model.PushMetadata
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.RegisterPushConsentMutation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushConsentRegistrar(
    private val pushToken: String,
    private val context: Context,
    private val apolloClient: GraphQlClient,
    private val metadata: PushMetadata,
    private val callback: Callback,
) {
    /** The game's version, sent as the registration's app version. */
    val clientVersion: String = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun register() {
        // Each call creates its own scope that nothing here cancels, so register() returns at once
        // and the outcome arrives later through the callback.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val mutation = RegisterPushConsentMutation(
                    pushToken,
                    clientVersion,
                    metadata.sdkVersion,
                    metadata.isEasyModeEnabled,
                    metadata.isAlertEnabled,
                    metadata.isBadgeEnabled,
                    metadata.isSoundEnabled,
                    metadata.isVibrateEnabled
                )
                val result = apolloClient.mutate(mutation)
                // dataAssertNoErrors throws when the response has GraphQL errors or no data, and
                // that exception is caught below.
                handleResponse(result.dataAssertNoErrors)
            } catch (e: Exception) {
                // Only an ApolloNetworkException maps to NETWORK_ERROR; every other exception,
                // including GraphQL errors, maps to PUSH_FAILED_TO_REGISTER_TOKEN.
                val status = NetflixStatus(
                    if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR
                    else StatusCode.PUSH_FAILED_TO_REGISTER_TOKEN
                )
                reportFailure(status)
            }
        }
    }

    private fun handleResponse(data: RegisterPushConsentMutation.Data) {
        val infoList = data.registerPushConsent.infos
        // A null infos list fails at once with GENERIC_FAILURE, logging its own message instead of
        // going through reportFailure.
        if (infoList == null) {
            Log.e(TAG, "pushResponse missing infos")
            callback.onFailure(StatusConstants.GENERIC_FAILURE as Status)
            return
        }

        // Only the first entry decides the result: [success=true, success=false] succeeds, while
        // an empty list, a null first entry or a false or null success fails.
        if (infoList.isNotEmpty() && infoList[0]?.success == true) {
            callback.onSuccess()
        } else {
            Log.e(TAG, "response infoList is not successful")
            reportFailure(StatusConstants.GENERIC_FAILURE as Status)
        }
    }

    private fun reportFailure(status: Status) {
        Log.e(TAG, "registerPushConsent: onFailure $status")
        callback.onFailure(status)
    }

    interface Callback {
        fun onSuccess()
        fun onFailure(status: Status)
    }

    companion object {
        private const val TAG = "nf_push_register"
    }
}
