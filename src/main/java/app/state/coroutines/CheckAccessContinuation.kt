package app.state.coroutines

import java.util.UUID

/**
 * The identity this app instance gives the websocket server in its handshake; the server's
 * acknowledgement repeats it. One per process.
 */
class CheckAccessContinuation private constructor(private val id: String) {
    fun identifier(): String = id

    companion object {
        @JvmField
        val current = CheckAccessContinuation(UUID.randomUUID().toString())
    }
}
