/*
 * Sends a push-consent mutation for an account and this device, then turns the outcome into a
 * success or error callback. launchFetch runs the request on a background coroutine. A parsed
 * response goes to handleResponse, while any exception is mapped to a status and sent through
 * reportError, which also logs and records an analytics event. The companion holds a shared string
 * decoder whose key table is built once and then reused by every caller.
 */
package com.netflix.mediaclient.service.msg

import android.content.Context
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.ProfileNameMapper
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import app.graphql2.AccountResponse
import app.graphql2.PushConsentMutation
import platform.PlatformSettings
import status.AgentErrorType
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.NetflixStatus as StatusError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs a mutation for an account and device and reports the outcome to a callback.
 */
class NotificationHandler(
    @JvmField val accountId: String,
    context: Context,
    @JvmField val repository: GraphQLRepository,
    callback: PlatformSettings
) {
    /**
     * Held under the SessionCallback type and notified only from inside the launched coroutine, so
     * callbacks arrive on an IO dispatcher thread, not on the caller's thread.
     */
    @JvmField
    val callback: SessionCallback = callback

    /**
     * The identifier of this device, sent along with the mutation.
     */
    @JvmField
    val deviceId: String = ProfileNameMapper.getDeviceId(context)

    /**
     * Sends the mutation on the IO dispatcher and handles its response.
     */
    fun launchFetch() {
        // Each call creates a fresh scope that nothing keeps, so the request cannot be cancelled,
        // and repeated calls run independent mutations whose callbacks may arrive in any order.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val query = PushConsentMutation(accountId, deviceId)
                // dataAssertNoErrors throws when the response carries GraphQL errors or no data,
                // so such replies end in the catch below rather than in handleResponse.
                val response = repository.execute(query).dataAssertNoErrors
                // A data object of any other type fails this cast and throws, which is reported as
                // PUSH_CONSENT_REQUEST_FAILED.
                val result = response as AccountResponse
                handleResponse(result)
            } catch (e: Exception) {
                // Only ApolloNetworkException becomes NETWORK_ERROR; every other exception,
                // including one thrown by a callback inside handleResponse, maps to
                // PUSH_CONSENT_REQUEST_FAILED.
                val status = StatusError(
                    if (e is ApolloNetworkException) {
                        StatusCode.NETWORK_ERROR
                    } else {
                        StatusCode.PUSH_CONSENT_REQUEST_FAILED
                    }
                )
                reportError(status)
            }
        }
    }

    /**
     * Checks the first entry of the response and notifies the callback.
     */
    private fun handleResponse(response: AccountResponse) {
        val interactiveModes = response.payload.entries
        // A missing list notifies the callback directly and skips reportError, so no error event
        // is recorded for this case.
        if (interactiveModes == null) {
            Log.warnError(decode(""), decode(""))
            callback.onError(StatusConstants.PUSH_CONSENT_NOT_CONFIRMED)
            return
        }
        // Use the first mode value
        if (interactiveModes.isNotEmpty()) {
            // Only index 0 decides the result: if the first entry has success true, later failed
            // entries are ignored, while a failed first entry loses even if later ones succeeded.
            val mode = interactiveModes[0]
            if (mode != null && mode.success == true) {
                callback.onSuccess()
                return
            }
        }
        Log.warnError(decode(""), decode(""))
        // An empty list, a null first entry, or a success that is false or null all land here and,
        // unlike the null-list case, go through reportError so the event is recorded.
        reportError(StatusConstants.PUSH_CONSENT_NOT_CONFIRMED)
    }

    /**
     * Logs the error, records it as an event and passes it to the callback.
     */
    private fun reportError(errorType: AgentErrorType) {
        val message = decode("") + errorType
        Log.warnError(decode(""), message)
        // The event carries the status code's name and its numeric value as a string, together
        // with the current gameplay session id.
        Logger.logEvent(ErrorOccurred(
            null, ErrorType.notification,
            ErrorDetails(
                errorType.statusCode.name,
                errorType.statusCode.value.toString(),
                false,
                null,
                null
            ),
            NetflixPlatformProvider.getGamePlaySessionId()
        )
        )
        // The callback runs last, after the log line and the event, and still on the IO thread.
        callback.onError(errorType)
    }


    companion object {

        const val CODE_NONE = 0

        /**
         * Key table for [decode], built on first use.
         */
        @JvmField
        var keyTable: CharArray? = null

        /**
         * Reverses the XOR encoding of an embedded string.
         */
        @JvmStatic
        fun decode(s: String): String {
            // The table is built lazily on the first decode call, then kept in the companion field
            // for every later call, including calls from StatusNotifier.
            if (keyTable == null) {
                val table = CharArray(32767)
                keyTable = table
                var k = 3
                for (i in 0 until 32767) {
                    // Each entry depends on the previous k, so the table must be filled in index
                    // order; the modulo keeps every value between 0 and 62.
                    k = (k + (k xor i) + 7) % 63
                    table[i] = k.toChar()
                }
            }
            val table = keyTable!!
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            for (i in s.indices) {
                // Each character is XORed with the table entry at the same position; result starts
                // zero-filled, so the sum equals the XOR, and applying decode twice gives back the
                // input.
                result[i] = result[i] + (chars[i].code xor table[i].code)
            }
            return String(result)
        }
    }
}
