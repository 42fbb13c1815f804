/*
 * Singleton handler that writes NRTS problems to the local log and also reports them as
 * internal-server status errors through one shared error reporter. Every failure method logs
 * first, then reports a status whose code depends on the failure kind and whose message is
 * prefixed with NRTS. Received events only get an info log, and only when they carry topic data.
 */
package com.netflix.mediaclient.service.nrts.impl.logging

import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ErrorLogger as ClErrorReporter
import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogEntry
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.TaggedLogger
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.nrts.api.NrtsPayload

object NrtsEventLogger : TaggedLogger("nf_nrts_log"), NrtsEventHandler {
    /**
     * Built once and shared by every reporting method of this object.
     */
    private val clLogger = ClErrorReporter(DefaultClLogger())

    /**
     * The value and key are embedded in both the log line and the reported message.
     */
    fun reportUnexpectedValue(key: String, value: Any) {
        Log.error(logTag, "toParameters: Not expected value $value for key $key")
        clLogger.logStatusError(
            ErrorType.internalServer,
            NetflixStatus(StatusCode.RESPONSE_PARSE_ERROR).apply { message = "NRTS: toParameters: Not expected value $value for key $key" }
        )
    }

    override fun onParseFailure(key: String, error: Throwable) {
        val entry = LogEntry()
        entry.message("Failed to parse $key in ReceivedMessageHandlerFactory")
        entry.throwable(error)
        // Fall back to this logger's tag when the entry carries none
        val tag = entry.tag() ?: logTag
        // The throwable branch keeps the stack trace; the message-only branch runs only when the
        // entry holds no throwable.
        if (entry.throwable() != null) {
            Log.error(tag, entry.throwable()!!, entry.message())
        } else if (entry.message() != null) {
            Log.error(tag, entry.message()!!)
        }
        // The reported message names the key but not the error itself.
        clLogger.logStatusError(
            ErrorType.internalServer,
            NetflixStatus(StatusCode.RESPONSE_PARSE_ERROR).apply { message = "NRTS: Failed to parse json in ReceivedMessageHandlerFactory + $key" }
        )
    }

    override fun onMissingMessages(messages: String) {
        Log.error(logTag, "Received event is missing messages: $messages ")
        // Reported with an insufficient-content status rather than a parse error.
        clLogger.logStatusError(
            ErrorType.internalServer,
            NetflixStatus(StatusCode.INSUFFICIENT_CONTENT).apply { message = "NRTS: Received event is missing messages + $messages" }
        )
    }

    override fun onEvent(event: NrtsPayload) {
        // End-of-topic events fall through without any log.
        if (event is NrtsPayload.TopicData) {
            Log.info(logTag, "Event Received: $event")
        }
    }

    /**
     * Called when a subscription id has no known topic; reported as a server error carrying that
     * id.
     */
    fun onUnmappedSubscription(subscriptionId: String) {
        Log.error(logTag, " handleEvents: Received subscription ID $subscriptionId which is not mapped to subscription topic")
        clLogger.logStatusError(
            ErrorType.internalServer,
            NetflixStatus(StatusCode.SERVER_ERROR).apply { message = "NRTS: Missing subscription topic subscriptionId = $subscriptionId" }
        )
    }
}
