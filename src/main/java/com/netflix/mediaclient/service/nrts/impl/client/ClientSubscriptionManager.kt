/*
 * Tracks topic subscriptions and the requests that register them. Subscribe hands the request JSON
 * to the subscribe callback, while buildRequestForAllSubscribedTopics returns it to the caller.
 * Each request gets an id like "O-1", "O-2" from a shared counter and waits in pendingRequests
 * under its topic() key. It stays there until onSubscriptionResponse removes it and copies the
 * server ids onto its payloads. All public methods lock on the instance.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.api.NrtsTopic as TopicId
import com.netflix.mediaclient.service.nrts.impl.event.Topic as SubscriptionResponse
import java.util.concurrent.atomic.AtomicInteger

class ClientSubscriptionManager(
    private val subscribeCallback: (String) -> Boolean,
    private val unsubscribeCallback: (String) -> Boolean,
) {
    /**
     * A response whose requestId has no entry here is ignored.
     */
    private val pendingRequests = mutableMapOf<String, SubscriptionMessage>()
    private val subscriptions = mutableListOf<Subscription>()
    /**
     * Starts at 1 and never resets, so request ids stay distinct even after pendingRequests is
     * cleared.
     */
    private val idCounter: AtomicInteger = AtomicInteger(1)

    @Synchronized
    fun subscribe(topic: TopicId) {
        // A topic already in the list is only logged and nothing is sent, so this path adds each
        // topic at most once.
        subscriptions.firstOrNull { it.topic == topic }?.run {
            Log.error(logTag, "We are already subscribed to topic $topic. This should NOT happen!")
            return
        }

        val subscription = Subscription(topic)
        subscriptions.add(subscription)

        val newRequest = SubscriptionMessage("O-${idCounter.getAndIncrement()}", listOf(subscription))
        pendingRequests[newRequest.topic()] = newRequest

        subscribeCallback(newRequest.toJson())
    }

    @Synchronized
    fun unsubscribe(topic: TopicId) {
        // Removes every entry for the topic, but pending requests that carry them are left
        // untouched.
        val removed = subscriptions.filter { it.topic == topic }
        if (removed.isEmpty()) {
            return
        } else {
            Log.debug(logTag, "unsubscribe:: removing ${removed.size} subscriptions of ${topic.name}.")
            subscriptions.removeAll(removed)
        }
    }

    fun buildRequestForAllSubscribedTopics() : String? {
        synchronized(this) {
            // Clearing first makes responses to earlier requests unmatched, so only this combined
            // request can assign ids; with no subscriptions it returns null and nothing is
            // pending.
            pendingRequests.clear()
            if (subscriptions.size > 0) {
                Log.debug("nf_nrts", "getSubscriptionRequestForAllSubscribedTopics:${subscriptions.size} , ${subscriptions.toList().joinToString()}")
                val newRequest =
                    SubscriptionMessage("O-${idCounter.getAndIncrement()}", subscriptions.toList())
                pendingRequests[newRequest.topic()] = newRequest
                return newRequest.toJson()
            }
        }
        return null

    }

    @Synchronized
    fun onSubscriptionResponse(requestId: String, responses: List<SubscriptionResponse>) {
        val request = pendingRequests.remove(requestId)
        request?.run {
            // The entry is already removed, so a request whose topic() differs from the lookup key
            // is dropped for good.
            if (this.topic() != requestId)
                return

            // Responses and payloads are paired purely by position, and the id is copied whether
            // or not success is set.
            val successfulCount = NrtsRequestMapper.commonSize(responses, this.payloads())
            // Copy the server-assigned ids onto the subscriptions carried by this request
            for (i in 0 until successfulCount) {
                Log.debug(logTag, "Add subscription, success: ${responses[i].success}, id ${responses[i].subscriptionId}, at $i ")
                this.payloads()[i].subscriptionId = responses[i].subscriptionId
            }
        }
    }

    @Synchronized
    fun findBySubscriptionId(subscriptionId: String): Subscription? {
        // Returns the first match, or null if no subscription holds that id yet.
        return subscriptions.firstOrNull { it.subscriptionId == subscriptionId }
    }

    private companion object : LogTag("nf_nrts_client_ClientSubscriptionManager")
}
