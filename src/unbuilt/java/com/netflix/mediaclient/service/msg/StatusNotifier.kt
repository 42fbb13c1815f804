/*
 * Sends a mutation that revokes push consent for an account and reports the result to a
 * StatusCallback. launchFetch runs the request on a background coroutine and passes the possibly
 * null response data to handleResponse. Only exceptions go through reportError, which logs,
 * records an analytics event and then calls onError. A missing or unconfirmed result calls onError
 * directly, without the event. Messages come from NotificationHandler.decode, so both classes
 * share its key table.
 */
package com.netflix.mediaclient.service.msg

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import app.graphql2.ResponseData2
import app.graphql2.RevokePushConsentMutation
import platform.PlatformCallbacks
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.NetflixStatus as StatusError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs a mutation for an account and reports the outcome to a callback.
 */
class StatusNotifier(
    @JvmField val accountId: String,
    @JvmField val repository: GraphQLRepository,
    callback: PlatformCallbacks
) {
    /**
     * Stored under the StatusCallback type and notified from the IO dispatcher thread, not the
     * caller's thread.
     */
    @JvmField
    val callback: StatusCallback = callback

    /**
     * Sends the mutation on the IO dispatcher and handles its response.
     */
    fun launchFetch() {
        // A new scope is created on each call and no handle is kept, so the request cannot be
        // cancelled and parallel calls each produce their own callback.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val mutation = RevokePushConsentMutation(accountId)
                val obApolloResponse = repository.execute(mutation)
                // Reading data here does not assert on errors; absent data passes on as null and
                // is treated as a missing result.
                val observableData = obApolloResponse.data
                // The nullable cast lets null through, but a non-null object of another type
                // throws and is reported as REVOKE_PUSH_CONSENT_REQUEST_FAILED.
                val result = observableData as ResponseData2?
                handleResponse(result)
            } catch (e: Exception) {
                // ApolloNetworkException maps to NETWORK_ERROR; any other exception, including one
                // thrown by a callback inside handleResponse, maps to
                // REVOKE_PUSH_CONSENT_REQUEST_FAILED.
                val status = StatusError(
                    if (e is ApolloNetworkException) {
                        StatusCode.NETWORK_ERROR
                    } else {
                        StatusCode.REVOKE_PUSH_CONSENT_REQUEST_FAILED
                    }
                )
                reportError(status)
            }
        }
    }

    /**
     * Checks the first entry of the response and notifies the callback.
     */
    private fun handleResponse(response: ResponseData2?) {
        // Null response data, a null payload and null entries all collapse to null through the
        // safe calls and take the early error branch.
        val interactiveModes = response?.payload?.entries
        if (interactiveModes == null) {
            Log.warnError(NotificationHandler.decode(""), NotificationHandler.decode(""))
            callback.onError(StatusConstants.PUSH_CONSENT_REVOKE_NOT_CONFIRMED)
            return
        }
        // Use the first mode value
        if (interactiveModes.isNotEmpty()) {
            // Only the first entry counts: it must be non-null with success exactly true, and
            // later entries never change the outcome.
            val mode = interactiveModes[0]
            if (mode != null && mode.success == true) {
                callback.onSuccess()
                return
            }
        }
        Log.warnError(NotificationHandler.decode(""), NotificationHandler.decode(""))
        // Empty lists and unsuccessful first entries reach onError here directly, so, as in the
        // null case, no error event is logged; only exceptions produce one.
        callback.onError(StatusConstants.PUSH_CONSENT_REVOKE_NOT_CONFIRMED)
    }

    /**
     * Logs the error, records it as an event and passes it to the callback.
     */
    private fun reportError(status: Status) {
        val message = NotificationHandler.decode("") + status
        Log.warnError(NotificationHandler.decode(""), message)
        // Records an ErrorOccurred of type notification with the status code's name and numeric
        // value, tagged with the current gameplay session id.
        Logger.logEvent(ErrorOccurred(
            null, ErrorType.notification,
            ErrorDetails(
                status.statusCode.name,
                status.statusCode.value.toString(),
                false,
                null,
                null
            ),
            NetflixPlatformProvider.getGamePlaySessionId()
        )
        )
        // The callback runs after the log line and the event, so the event is already recorded
        // even if the callback throws.
        callback.onError(status)
    }


    companion object {

        const val CODE_NONE = 0
    }
}
