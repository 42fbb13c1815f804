/*
 * Wraps a player ID string that can only be built through create, which returns the Unset error
 * for blank input instead of throwing.
 */
package com.netflix.games.player.profiles

import com.netflix.games.IdResult

@JvmInline
value class PlayerId private constructor(val value: String) {

    companion object {
        @JvmStatic
        fun create(value: String): IdResult<PlayerId, CreateError> {
            // Blank covers empty and whitespace-only text, so "  " yields Unset.
            if (value.isBlank()) return IdResult.Blank(CreateError.Unset)
            return IdResult.Valid(PlayerId(value))
        }
    }

    sealed interface CreateError {
        object Unset : CreateError {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is Unset
            }

            override fun hashCode(): Int = 1733717856

            override fun toString(): String = "diff"
        }
    }
}
