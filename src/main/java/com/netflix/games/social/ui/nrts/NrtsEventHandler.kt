package com.netflix.games.social.ui.nrts

import com.netflix.games.social.db.SocialDatabaseEventsApi
import com.netflix.mediaclient.service.nrts.events.NrtsPayload
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Receives the social real-time (NRTS) topics: once initialised with the user agent, the social
 * database and the relation sync, each pushed event updates the stored players.
 */
internal interface NrtsEventHandler {
    fun init(userAgent: UserAgent, database: SocialDatabaseEventsApi, sync: NrtsRelationSync)

    fun onNrtsEvent(topic: String, payload: NrtsPayload)
}
