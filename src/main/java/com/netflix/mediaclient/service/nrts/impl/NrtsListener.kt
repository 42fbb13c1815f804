package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.nrts.api.NrtsPayload
import com.netflix.mediaclient.service.nrts.api.NrtsTopic

/** Told by the NRTS client (impl.client.NrtsClient) what the server answers: e.b.SubscriptionManager. */
interface NrtsListener {
    fun onEvent(event: NrtsPayload)

    fun onSubscriptionResult(subject: NrtsTopic, subscribed: Boolean)

    fun onActiveChanged(active: Boolean)
}
