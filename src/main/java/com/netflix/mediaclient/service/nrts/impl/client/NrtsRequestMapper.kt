/*
 * Turns a list of subscriptions into a SubscriptionRequest. Each subscription's name, parameters
 * and updatedAt become a Topic, with its parameters converted to a kotlinx JsonElement, and the
 * caller's first argument becomes the operation id. commonSize is a separate helper that compares
 * the lengths of two lists.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.impl.ParametersJson as JsonNrtsMessage
import com.netflix.mediaclient.service.nrts.impl.NrtsParametersStringImpl as TextNrtsMessage
import com.netflix.mediaclient.service.nrts.impl.event.Topic as SubscriptionResult
import com.netflix.mediaclient.service.nrts.impl.logging.NrtsEventLogger as NrtsErrorReporter
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject

object NrtsRequestMapper : LogTag("nf_nrts_client") {

    /**
     * Keeps input order, and an empty list gives an empty list. A parameters object of any other
     * implementation throws IllegalArgumentException, which aborts the whole conversion.
     */
    private fun toPayloads(items: List<Subscription>): List<Topic> {
        val payloads = mutableListOf<Topic>()
        items.forEach {
            val item = it.topic
            val topic = item.name
            val message = item.parameters
            val data: JsonElement = when (message) {
                is JsonNrtsMessage -> {
                    // JSON parameters become a flat JsonObject through toJsonElement, while text
                    // parameters become a single string primitive.
                    message.json
                        .toJsonElement()
                }

                is TextNrtsMessage -> JsonPrimitive(message.valueAsString)
                else -> {
                    throw IllegalArgumentException("Not supported implementation ${message.javaClass.name}")
                }
            }
            val payload = Topic(
                name = topic,
                parameters = data,
                updatedAt = it.updatedAt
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
            // Nested JSONObject or JSONArray values and JSONObject.NULL fall to the else branch
            // and are left out of the result.
            when (val value = get(key)) {
                is String -> jsonMap[key] = JsonPrimitive(value)
                is Boolean -> jsonMap[key] = JsonPrimitive(value)
                is Number -> jsonMap[key] = JsonPrimitive(value)
                else -> NrtsErrorReporter.reportUnexpectedValue(key, value)
            }
        }
        return JsonObject(jsonMap)
    }

    /**
     * The topic argument is used as the operationId: createSubscriptionRequest("op1", subs) gives
     * payload.operationId "op1", with one Topic per subscription.
     */
    fun createSubscriptionRequest(topic: String, items: List<Subscription>): SubscriptionRequest {
        return SubscriptionRequest(
            payload = Payload(
                operationId = topic,
                topics = toPayloads(items)
            )
        )
    }

    /**
     * Returns the smaller of the two sizes: 3 results and 5 subscriptions give 3, and equal sizes
     * give that size.
     */
    fun commonSize(subscriptions: List<SubscriptionResult>, payloads: List<Subscription>): Int =
        if (subscriptions.size == payloads.size) {
            subscriptions.size
        } else if (subscriptions.size > payloads.size) {
            payloads.size
        } else {
            subscriptions.size
        }
}
