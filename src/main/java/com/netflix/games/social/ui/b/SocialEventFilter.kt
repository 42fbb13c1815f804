package com.netflix.games.social.ui.b

import com.netflix.mediaclient.service.nrts.api.NrtsEvent
import com.netflix.mediaclient.service.nrts.api.NrtsPayload

/** Decides which events of the social topics are not handed on. */
internal class SocialEventFilter {
    @Volatile
    private var subscribed: Set<String> = emptySet()

    fun onTopicsSubscribed(topics: List<String>) {
        subscribed = topics.toSet()
    }

    /** An event without data (none, or the end of its topic) and one of a topic not subscribed are dropped. */
    fun shouldDrop(topic: String, event: NrtsEvent?): Boolean = event !is NrtsPayload.TopicData || topic !in subscribed
}
