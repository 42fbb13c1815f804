/*
 * Wraps a topic and its subscriptions and builds the request once at construction, so unsupported
 * parameters throw there; toJson encodes that stored request.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import kotlinx.serialization.encodeToString

class SubscriptionMessage(
    private val topic: String,
    private val payloads: List<Subscription>
) {
    private val subscription = NrtsRequestMapper.createSubscriptionRequest(topic, payloads)

    fun topic() = topic

    fun payloads() = payloads

    fun toJson(): String = NrtsJson.create().encodeToString(subscription)
}
