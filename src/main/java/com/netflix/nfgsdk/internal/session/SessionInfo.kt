package com.netflix.nfgsdk.internal.session

/** The current game play session as the stats events read it (the session agent). */
interface SessionInfo {
    /** The id of the session in progress, or null when none has started. */
    fun sessionId(): String?
}
