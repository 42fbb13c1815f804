/*
 * Chooses a handler for one raw text message. The JSON must have category "nrts", and its type
 * then selects a subscribe-response handler or a data handler. Any other message yields null, and
 * malformed JSON is reported before null is returned. The handler is only built here, and the
 * caller runs handle().
 */
package com.netflix.mediaclient.service.nrts.impl.event

import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.impl.logging.NrtsEventHandler as NrtsErrorReporter
import com.netflix.mediaclient.service.nrts.impl.subscription.SubscriptionRepository
import org.json.JSONException
import org.json.JSONObject

class MessageParser(
        private val repository: SubscriptionRepository,
        private val errorReporter: NrtsErrorReporter
) {
    fun parse(message: String): MessageHandler? {
        try {
            val jsonObject = JSONObject(message)
            if (jsonObject.optString("category") == "nrts") {
                val messageType = jsonObject.optString("type")
                // The subscribe-response handler gets the raw string because it decodes the text
                // again itself, while DataHandler reuses the parsed object.
                if (SubscribeResponseHandler.Companion.matchesType(messageType)) {
                    return SubscribeResponseHandler(repository, message)
                } else if (DataHandler.Companion.matchesType(messageType)) {
                    return DataHandler(repository, errorReporter, jsonObject)
                }
            }
        } catch (jsonException: JSONException) {
            // Only JSONException is caught, and it is reported along with the original text.
            errorReporter.onParseFailure(message, jsonException)
        }
        return null
    }

    companion object : LogTag("nf_nrts_received_message")
}
