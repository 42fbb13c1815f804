package com.netflix.android.api.player

/** A player as the games see one: the id that always stands, and the handle, which may not be set. */
interface PlayerIdentity {
    val playerId: String
    val handle: String?
}
