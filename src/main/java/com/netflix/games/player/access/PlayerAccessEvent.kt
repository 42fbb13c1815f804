package com.netflix.games.player.access

/** An access change: the player who has access now and who had it before (null: nobody). */
data class PlayerAccessEvent(
    val current: PlayerAccessInfo?,
    val previous: PlayerAccessInfo?,
) {
    fun eventType(): PlayerAccessEventType = when {
        current == null -> PlayerAccessEventType.ACCESS_LOST
        previous == null -> PlayerAccessEventType.ACCESS_GAINED
        else -> PlayerAccessEventType.ACCESS_CHANGED
    }
}
