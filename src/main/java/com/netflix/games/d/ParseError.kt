package com.netflix.games.d

/** A player of the game: its id and its handle, as the players results carry them. */
interface ParseError {
    /** The player's id. */
    fun JSONException(): String

    /** The player's handle, or null when the player has none. */
    fun AuthFailureError(): String?
}
