package com.netflix.mediaclient.service.nrts.impl.subscription

import com.netflix.mediaclient.service.nrts.api.NrtsPayload
import com.netflix.mediaclient.service.nrts.impl.client.Subscription
import com.netflix.mediaclient.service.nrts.impl.event.SubscribeResponseData

/** What the received-message handlers hand on to: the NRTS client's subscriptions (impl.client.NrtsClient). */
interface SubscriptionRepository {
    fun findSubscription(topic: String): Subscription?

    fun onTopics(response: SubscribeResponseData)

    fun onPayloads(payloads: List<NrtsPayload>)
}
