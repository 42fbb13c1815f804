package com.netflix.games.social

/**
 * A player's presence as sent to the game: online or offline, and whether in the current game.
 */
data class PresenceInfo(
    val playerId: String,
    val presenceStatus: PresenceStatus,
    val isPlayingCurrentGame: Boolean,
)
