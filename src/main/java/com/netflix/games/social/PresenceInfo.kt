package com.netflix.games.social

/** A player's presence: online or not, and whether playing (null: not known). */
data class PresenceInfo(
    val playerId: String,
    val presenceStatus: PresenceStatus,
    val isPlaying: Boolean?,
)
