/*
 * Runs the account-upgrade mutation for the current user on a background coroutine and reports the
 * result through a Callback. fetchAccountUpgradeConfig builds the input from the user id, executes
 * it through the repository and passes the response data to handleData. handleData calls onData
 * only when both the data and its ngpSignupInit are present. Thrown exceptions are turned into a
 * status and sent to handleFailure. Both callback methods run on the IO dispatcher thread, not on
 * the caller's thread.
 */
package com.netflix.mediaclient.service.user.signup

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserStore
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NgpAccountUpgradeInputFields
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountUpgradeConfigFetcher(
    val context: Context,
    val repository: repository,
    private val callback: Callback,
) {

    /**
     * Fetch AccountUpgradeConfig data.
     * On success [Callback.onData] will be called,
     * Otherwise [Callback.onFailure] will be called.
     */
    fun fetchAccountUpgradeConfig() {
        // Each call launches on a new scope that is not kept, so a request that has started cannot
        // be cancelled from here.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val id = UserStore.from(context).currentUser().id()
                // A null id leaves this input field absent, but the raw id is still passed to the
                // mutation.
                val installData = NgpAccountUpgradeInputFields(
                    id = Optional.presentIfNotNull(id),
                )
                val query = NgpAccountUpgradeMutation(installData, id)
                val response = repository.execute(query = query)
                handleData(response.data)
            } catch (e: Exception) {
                Log.error(TAG, "Exception ${e.localizedMessage}")
                var statusCode = StatusCode.NGP_SIGNUP_INIT_BAD_RESPONSE
                // Network-level failures become NETWORK_ERROR. Any other exception, such as a
                // failed current-user lookup, keeps the bad-response code.
                if (e is ApolloNetworkException) {
                    statusCode = StatusCode.NETWORK_ERROR
                }
                handleFailure(NetflixStatus(statusCode))
            }
        }
    }

    private fun handleData(data: NgpAccountUpgradeMutation.Data?) {
        // Missing-data failures go straight to the callback and skip handleFailure's log line.
        if (data == null) {
            Log.error(TAG, "NgpAccountUpgradeConfigurationMutation is missing data")
            callback.onFailure(CommonStatus.ACCOUNT_UPGRADE_MISSING_DATA)
            return
        }

        val ngpSignupInit = data.ngpSignupInit()
        if (ngpSignupInit == null) {
            Log.error(TAG, "NgpAccountUpgradeConfigurationMutation is missing ngpSignupInit")
            callback.onFailure(CommonStatus.ACCOUNT_UPGRADE_MISSING_SIGNUP_INIT)
            return
        }

        Log.info(TAG, "NgpAccountUpgradeConfigurationMutation accountUpgradeConfig=$ngpSignupInit")
        callback.onData(data)
    }

    private fun handleFailure(status: Status) {
        Log.error(TAG, "NgpAccountUpgradeConfigurationMutation: onFailure $status")
        callback.onFailure(status)
    }

    companion object {
        private const val TAG = "nf_signupAccountUpgradeConfig"
    }

    interface Callback {
        fun onData(data: NgpAccountUpgradeMutation.Data)
        fun onFailure(
            status: Status,
        )
    }
}
