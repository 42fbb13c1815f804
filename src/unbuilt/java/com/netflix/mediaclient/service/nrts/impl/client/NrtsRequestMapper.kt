package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.impl.JsonNrtsMessage
import com.netflix.mediaclient.service.nrts.impl.TextNrtsMessage
import com.netflix.mediaclient.service.nrts.impl.error.NrtsErrorReporter
import com.netflix.mediaclient.service.nrts.impl.message.SubscriptionResult
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject

object NrtsRequestMapper : LogTag("nf_nrts_client") {

    /**
     * Output keeps input order. An unsupported message type throws and aborts the whole request,
     * not just that entry.
     */
    private fun toPayloads(items: List<PendingSubscription>): List<PayloadEntry> {
        val payloads = mutableListOf<PayloadEntry>()
        items.forEach {
            val item = it.request()
            val topic = item.type()
            val message = item.message()
            val data: JsonElement = when (message) {
                is JsonNrtsMessage -> {
                    message.json()
                        .toJsonElement()
                }

                is TextNrtsMessage -> JsonPrimitive(message.text())
                else -> {
                    throw IllegalArgumentException("Not supported implementation ${message.javaClass.name}")
                }
            }
            val payload = PayloadEntry(
                type = topic,
                data = data,
                timestamp = it.timestamp()
            )
            payloads.add(payload)
        }
        return payloads
    }

    // Only string, boolean and number values are copied; other values are reported and skipped.
    private fun JSONObject.toJsonElement(): JsonElement {
        val jsonMap = mutableMapOf<String, JsonElement>()
        val keys = keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // Nested objects, arrays and JSONObject.NULL fall into the reported branch. Key order
            // follows keys(), since mutableMapOf keeps insertion order.
            when (val value = get(key)) {
                is String -> jsonMap[key] = JsonPrimitive(value)
                is Boolean -> jsonMap[key] = JsonPrimitive(value)
                is Number -> jsonMap[key] = JsonPrimitive(value)
                else -> NrtsErrorReporter.reportUnsupportedValue(key, value)
            }
        }
        return JsonObject(jsonMap)
    }

    /**
     * An empty item list gives a request with an empty payload list.
     */
    fun createSubscriptionRequest(topic: String, items: List<PendingSubscription>): SubscriptionRequest {
        return SubscriptionRequest(
            payload = SubscriptionPayload(
                topic = topic,
                payloads = toPayloads(items)
            )
        )
    }

    /**
     * The smaller of the two sizes, e.g. 3 results and 5 pending subscriptions give 3. The result
     * is 0 if either list is empty.
     */
    fun commonSize(subscriptions: List<SubscriptionResult>, payloads: List<PendingSubscription>): Int =
        if (subscriptions.size == payloads.size) {
            subscriptions.size
        } else if (subscriptions.size > payloads.size) {
            payloads.size
        } else {
            subscriptions.size
        }
}
