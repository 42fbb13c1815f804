package com.netflix.games.social.ui.b

import com.netflix.games.social.ui.b.SocialSubscriptionHandlerImpl.Companion.TAG
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.nrts.api.NrtsEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for processing events from a specific topic.
 * Part of the NRTS subscription handling system.
 *
 * @property topic The NRTS topic being monitored
 * @property handler Reference to parent handler for processing events
 */
internal class TopicEventCollector(
    private val topic: String,
    private val handler: SocialSubscriptionHandlerImpl
) : FlowCollector<NrtsEvent?> {

    /**
     * A null event still reaches the filter. It is forwarded to metrics only when the filter does
     * not drop it.
     */
    override suspend fun emit(value: NrtsEvent?) {
        Log.d(TAG, "Received event $value for topic $topic")
        if (!handler.eventFilter.shouldDrop(topic, value)) {
            handler.metrics.onEvent(topic, value)
        }
    }
}
