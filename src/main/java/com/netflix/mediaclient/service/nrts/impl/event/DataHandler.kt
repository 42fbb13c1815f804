/*
 * Turns one parsed "data" message into events for the repository. Each entry in its "messages"
 * array is matched to a known subscription by id and wrapped as topic data. That data is reported,
 * stamped onto the subscription and collected, and a terminating entry also adds an end-of-topic
 * marker. The whole list is handed over in one call after the loop. Entries with unknown ids are
 * logged and reported instead, and a message without the array is reported whole.
 */
package com.netflix.mediaclient.service.nrts.impl.event

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.impl.logging.NrtsEventLogger as MissingSubscriptionReporter
import com.netflix.mediaclient.service.nrts.impl.logging.NrtsEventHandler as NrtsErrorReporter
import com.netflix.mediaclient.service.nrts.impl.subscription.SubscriptionRepository
import com.netflix.mediaclient.service.nrts.api.NrtsData as EventPayload
import com.netflix.mediaclient.service.nrts.api.NrtsPayload as NrtsEvent
import org.json.JSONObject

/** Handle messages that contain real data.  */
class DataHandler(
        private val repository: SubscriptionRepository,
        private val errorReporter: NrtsErrorReporter,
        private val message: JSONObject
) : MessageHandler {
    /** Subscribe message is it can be handle */
    override val type = "data"

    /** Handle event message and transfers it to receiver. */
    override fun handle() {
        // A null result, from an absent key or a non-array value, sends control to the error
        // branch at the end.
        val messages = message.optJSONArray("messages")
        val metrics = mutableListOf<NrtsEvent>()
        if (messages != null) {
            for (i in 0 until messages.length()) {
                val data = messages.getJSONObject(i)
                // These strict getters throw JSONException on a missing field, so one malformed
                // entry stops the loop and no list is delivered.
                val subscriptionId = data.getString("subscriptionId")
                val payload = data.getJSONObject("payload")
                // A missing updatedAt defaults to 0 and a missing isTerminating to false.
                val updatedAt = payload.optLong("updatedAt", 0)
                val isTerminating = payload.optBoolean("isTerminating", false)
                val subscription = repository.findSubscription(subscriptionId)
                if (subscription != null) {
                    val currentData = EventPayload(payload)
                    val updatedData = NrtsEvent.TopicData(
                        subscriptionId,
                        updatedAt,
                        currentData,
                        subscription.topic
                    )
                    errorReporter.onEvent(updatedData)
                    // We can update data for subscription
                    subscription.updatedAt = updatedData.updatedAt
                    // We have properly data to send data for update
                    metrics.add(updatedData)
                    // The marker always follows its own data item; for example, a final entry for
                    // topic T yields [TopicData(T), EndOfTopic(T)].
                    if (isTerminating) {
                        metrics.add(NrtsEvent.EndOfTopic(subscription.topic))
                    }
                } else {
                    Log.error(logTag, "We can not found subscription for event $subscriptionId!")
                    // Skipped entries add nothing to the list.
                    MissingSubscriptionReporter.onUnmappedSubscription(subscriptionId)
                }
            }
            // Called even when every entry was unmatched, in which case the list is empty.
            repository.onPayloads(metrics)
        } else {
            Log.error(logTag, "Messages are missing from JSON")
            errorReporter.onMissingMessages(message.toString())
        }
    }

    /** Allow to detect correct subscriber for message */
    companion object: LogTag("nf_nrts_SubscribeResponse_handler") {
        /**
         * Must agree with the type property above; MessageParser uses this check before creating
         * the handler.
         */
        fun matchesType(type: String) = type == "data"
    }
}
