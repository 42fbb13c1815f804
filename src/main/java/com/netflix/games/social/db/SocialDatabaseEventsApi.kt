package com.netflix.games.social.db

import com.netflix.games.social.PresenceStatus

/**
 * The social database as the real-time (NRTS) event handler writes to it. Each update returns the
 * new entry, or null when the player has no stored row.
 */
internal interface SocialDatabaseEventsApi {
    suspend fun updateOnNrtsRelationEvent(
        profileUcid: String,
        ucid: String,
        newRelationship: SocialRelationship,
    ): SocialPlayerEntry?

    suspend fun updateOnNrtsPresenceEvent(
        profileUcid: String,
        ucid: String,
        presenceStatus: PresenceStatus,
        updatedAt: Long,
        gameId: Int?,
    ): SocialPlayerEntry?
}
