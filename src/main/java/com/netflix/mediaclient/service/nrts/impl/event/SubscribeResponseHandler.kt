package com.netflix.mediaclient.service.nrts.impl.event

import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.impl.subscription.SubscriptionRepository
import kotlinx.serialization.json.Json

/**
 * Handle subscribe response for subscriptions
 */
class SubscribeResponseHandler(
    private val repository: SubscriptionRepository,
    private val message: String
) : MessageHandler {
    /** Subscribe message is it can be handle */
    override val type = "subscriptionResponse"

    /** Handle event message and transfers it to receiver. */
    override fun handle() {
        // The default Json rejects unknown keys and needs category, type, operationId and topics.
        // A failed decode throws out of handle(), and the repository is not told.
        val response = Json.decodeFromString(SubscribeResponseData.serializer(), message)
        repository.onTopics(response)
    }

    /** Allow to detect correct subscriber for message */
    companion object: LogTag("nf_nrts_SubscribeResponse_handler") {
        fun matchesType(type: String) = type == "subscriptionResponse"
    }
}
