package com.netflix.games

/** What making an id from text gave: the id, or the reason none was made (the text was blank). */
sealed interface IdResult<out T, out E> {
    data class Valid<out T>(val value: T) : IdResult<T, Nothing>

    data class Blank<out E>(val error: E) : IdResult<Nothing, E>
}
