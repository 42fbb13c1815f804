package app.auth

/** The process's client-logging session for the session agent, and whether a saved session was found at start. */
object SessionState {
    @JvmField
    var loggerSession: Long? = null

    @JvmField
    var sessionStarted: Boolean = false
}
