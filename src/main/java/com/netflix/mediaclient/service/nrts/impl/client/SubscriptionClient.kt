package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.service.nrts.api.NrtsTopic

/** The subscriptions kept at the server over the game websocket, as e.b.SubscriptionManager drives them. */
interface SubscriptionClient {
    fun start()

    fun isConnected(): Boolean

    fun subscribe(topic: NrtsTopic)

    fun unsubscribe(topic: NrtsTopic)
}
