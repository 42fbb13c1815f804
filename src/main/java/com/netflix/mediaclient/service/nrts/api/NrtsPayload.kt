/*
 * A payload is either topic data, with subscription id and update time, or an end-of-topic marker.
 */
package com.netflix.mediaclient.service.nrts.api

sealed interface NrtsPayload {
    val topic: NrtsTopic

    data class TopicData(
        val subscriptionId: String,
        val updatedAt: Long,
        val data: NrtsData,
        override val topic: NrtsTopic
    ) : NrtsPayload

    data class EndOfTopic(
        override val topic: NrtsTopic
    ) : NrtsPayload
}
