package com.netflix.games.player.access

/** Told of an auth code request's failure: its error code and, where there is one, the details. */
interface AccessErrorReporter {
    fun reportError(code: Int, message: String?)
}
