package com.netflix.games.social.ui.nrts

import com.netflix.games.NetflixResult

/**
 * What the real-time handler asks of the social client when an event needs the server: fetch
 * one player into the database, refresh the lists, and tell that an invite arrived.
 */
internal interface NrtsRelationSync {
    suspend fun fetch(playerId: String): NetflixResult<*>

    suspend fun refresh(): NetflixResult<*>

    fun onInviteReceived()
}
