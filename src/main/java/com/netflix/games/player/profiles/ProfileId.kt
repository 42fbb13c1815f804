package com.netflix.games.player.profiles

/** A player id the game asked about; parse refuses a blank one. */
@JvmInline
value class ProfileId private constructor(override val value: String) : ProfileAttribute {
    companion object {
        @JvmStatic
        fun parse(value: String): ProfileId {
            require(value.isNotBlank()) { "a player id is blank" }
            return ProfileId(value)
        }
    }
}
