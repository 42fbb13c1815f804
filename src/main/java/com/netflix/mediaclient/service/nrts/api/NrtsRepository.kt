/*
 * Contract for subscribing to topics as payload flows, unsubscribing by id, and observing
 * connection and subscription results.
 */
package com.netflix.mediaclient.service.nrts.api

import kotlinx.coroutines.flow.Flow

interface NrtsRepository {
    fun subscribe(topic: NrtsTopic): Flow<NrtsPayload>
    fun unsubscribe(subscriptionId: String)
    val connectionState: Flow<ConnectionState>
    val results: Flow<SubscriptionResult>

    interface Marker
}
