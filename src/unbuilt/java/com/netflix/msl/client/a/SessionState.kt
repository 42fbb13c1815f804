/*
 * Keeps one session id that is created on lookup when none is held, and dropped once the time
 * since markStart reaches timeoutMs; clearStart stops that expiry clock and reset forgets both the
 * id and the clock.
 */
package com.netflix.msl.client.a

import com.netflix.msl.client.JSONException
import java.util.UUID
import java.util.concurrent.TimeUnit
import com.netflix.mediaclient.service.user.NetworkError as TimeSource

class SessionState {

    companion object {
        @JvmStatic
        fun wrap(source: JSONException): NetworkError {
            source.sendPriority()
            source.sendPriority()
            return AuthFailureError(source)
        }
    }

    /**
     * Zero means no stop mark, so elapsed counts as 0 and the id can never expire.
     */
    private var startedAt: Long = 0

    private var sessionId: String? = null

    private val timeoutMs = TimeUnit.MINUTES.toMillis(5)

    // A session that has been stopped for longer than the timeout is dropped; otherwise one is created on demand.
    fun currentSessionId(): String? {
        val elapsed = if (startedAt > 0) TimeSource.NetworkError() - startedAt else 0L
        // Example: markStart at 1,000 and lookup at 301,000 gives 300,000, so the id becomes null.
        if (elapsed >= timeoutMs) {
            sessionId = null
        } else if (sessionId == null) {
            sessionId = UUID.randomUUID().toString()
        }
        return sessionId
    }

    fun clearStart() {
        startedAt = 0
    }

    fun markStart() {
        startedAt = TimeSource.NetworkError()
    }

    fun reset() {
        sessionId = null
        startedAt = 0
    }

}
