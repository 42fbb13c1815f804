package com.netflix.games.player.profiles

/**
 * A player as the public API hands it to the game: the player id and, when known, the handle.
 */
data class Profile(
    val playerId: String,
    val handle: String?,
)
