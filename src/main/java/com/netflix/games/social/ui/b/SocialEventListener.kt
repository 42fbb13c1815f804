package com.netflix.games.social.ui.b

import com.netflix.mediaclient.service.nrts.api.NrtsEvent

/** Receives each event of a subscribed social topic. */
internal fun interface SocialEventListener {
    fun onEvent(topic: String, event: NrtsEvent?)
}
