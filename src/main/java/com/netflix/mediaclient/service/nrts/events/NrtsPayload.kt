package com.netflix.mediaclient.service.nrts.events

import com.netflix.mediaclient.service.nrts.api.NrtsData

/**
 * A real-time event as it reaches a topic's handler: the JSON record pushed for the topic.
 */
sealed interface NrtsPayload {
    data class MetricPayload(val event: NrtsData) : NrtsPayload
}
