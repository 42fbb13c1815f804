package com.netflix.games.player.profiles

/** What a profile lookup is keyed by: the player id text. */
interface ProfileAttribute {
    val value: String
}
