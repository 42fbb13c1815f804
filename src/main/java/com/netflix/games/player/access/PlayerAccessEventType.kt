package com.netflix.games.player.access

/** What an access change did, from who had access before and who has it now (PlayerAccessEvent.eventType). */
enum class PlayerAccessEventType {
    ACCESS_GAINED,
    ACCESS_LOST,
    ACCESS_CHANGED,
}
