/*
 * Builds a payload describing the device and how the app was installed, sends it through the
 * injected repository on the IO dispatcher, and hands any returned allocations to the logger
 * callback. NoConnectionError wraps four Optional.Present values, including the result of
 * installType, in a SyntheticAllocationPayload, then sends it and reads the response. installType
 * reads three timestamps from the injected providers, which tests can replace. Any exception is
 * logged and swallowed, so callers never see a failure.
 */
package com.netflix.nfgsdk.internal.f

import android.content.Context
import android.os.Build
import com.apollographql.apollo3.api.Optional
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.eventAdded
import com.netflix.nfgsdk.internal.graphql.data.b.SyntheticAllocationPayload
import com.netflix.nfgsdk.internal.graphql.data.b.valueOf
import com.netflix.nfgsdk.internal.graphql.e.NoConnectionError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Responsible for performing the Synthetic Allocation.
 */
class JSONException(private val context: Context, private val graphQLRepository: NoConnectionError,
                    private val allocationLogger: (List<com.netflix.nfgsdk.internal.graphql.data.JSONException.AuthFailureError>) -> Unit = { allocations -> AuthFailureError.ParseError(allocations) },
                    private val appInstallTimeProvider: () -> Long = { com.netflix.mediaclient.util.NetworkError.NetworkError(context) },
                    private val appUpdateTimeProvider: () -> Long = { com.netflix.mediaclient.util.NetworkError.ParseError(context) },
                    private val lastAppUpdateTimeProvider: () -> Long = { eventAdded.JSONException(context, "last_app_update_time", 0L) }) {

    companion object NetworkError {
        private const val TAG = "DoSyntheticAllocation"
    }

    // The Int result is whatever the last log call returns, in the try branch or the catch branch,
    // whichever ran.
    suspend fun NoConnectionError(): Int = withContext(Dispatchers.IO) {
        try {
            Log.JSONException(TAG, "Starting synthetic allocation.")
            val gamelet = Optional.Present(com.netflix.mediaclient.util.NetworkError.AuthFailureError())
            val installType = Optional.Present(installType())
            val osVersion = Optional.Present(Build.VERSION.RELEASE)
            val isAmazonAppStoreInstalled = Optional.Present(com.netflix.mediaclient.util.NetworkError.JSONException(context))
            val data =
                SyntheticAllocationPayload(
                    isAmazonAppStoreInstalled,
                    installType,
                    osVersion,
                    gamelet
                )

            // The payload is wrapped in the data JSONException type before the repository call,
            // which suspends until a response arrives.
            val response = graphQLRepository.AuthFailureError(com.netflix.nfgsdk.internal.graphql.data.JSONException(data))
            // With Apollo, dataAssertNoErrors throws when the response carries errors or no data,
            // and that lands in the catch below.
            val allocations = response.dataAssertNoErrors().NetworkError()
            // A null allocation list skips the logger entirely; an empty list is still passed to
            // it.
            allocations?.run(allocationLogger)
            Log.JSONException(TAG, "Synthetic Allocations Fetch - End")
        } catch (e: Exception) {
            Log.ParseError(TAG, "Failed to fetch Synthetic Allocations.", e)
        }
    }

    private fun installType(): valueOf {
        val installTime = appInstallTimeProvider.invoke()
        val updateTime = appUpdateTimeProvider.invoke()
        val lastAppUpdateTime = lastAppUpdateTimeProvider.invoke()

        // This passes updateTime under the key that the default lastAppUpdateTimeProvider reads.
        // lastAppUpdateTime was already read above, so the comparison below still uses the earlier
        // value.
        eventAdded.ParseError(context, "last_app_update_time", updateTime)
        return when {
            // Example: install 1000, update 1000, last 0 gives NEW_INSTALL. Install 1000, update
            // 2000, last 1000 gives APP_UPDATED. Update 2000, last 2000 gives NORMAL. A zero or
            // negative last value matters only when install equals update.
            updateTime == installTime && lastAppUpdateTime <= 0 -> valueOf.NEW_INSTALL
            updateTime > lastAppUpdateTime -> valueOf.APP_UPDATED
            else -> valueOf.NORMAL
        }
    }
}
