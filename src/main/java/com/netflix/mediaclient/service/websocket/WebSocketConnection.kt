/*
 * Declares a websocket connection that takes listeners, reports its state and sends string events.
 * ConnectionStatus is a mutable record of one connection's lifecycle. It moves through OPENING,
 * OPEN, CLOSING, CLOSED and FAILED as the owner calls opening, open, closing, closed and failed.
 * It also keeps retry bookkeeping: an attempt counter checked against maxRetryCount, a retryable
 * flag and a forced flag, plus clock timestamps for when opening started and when the socket
 * opened.
 */
package com.netflix.mediaclient.service.websocket

import com.netflix.games.internal.TimeProvider.clock as Clock

interface WebSocketConnection {
    fun addListener(listener: ConnectionListener)
    fun state(): State
    fun sendEvent(event: String): Boolean

    enum class State {
        CLOSING, CLOSED, OPENING, OPEN, FAILED;
    }

    /**
     * Equality and hash use only state and maxRetryCount, so two statuses with different counters,
     * flags or timestamps compare equal.
     */
    class ConnectionStatus(initialState: State = State.CLOSED, private val maxRetryCount: Int = 4) {

        var state = initialState
            private set
        private var attemptCount = 0
        private var closeCount = 0
        private var openedAt = 0L
        private var forced = false
        private var startedAt = Clock.now()
        private var retryable = true

        /**
         * Elapsed time from the last opening() to open(); only meaningful once both have run in
         * the current cycle, since closing() zeroes both ends.
         */
        fun duration() = openedAt - startedAt
        fun isOpen() = state == State.OPEN || state == State.OPENING
        fun isClosed() = state == State.CLOSED || state == State.CLOSING

        fun reset() {
            attemptCount = 0
            retryable = true
        }

        fun opening(forced: Boolean) {
            state = State.OPENING
            startedAt = Clock.now()
            this.forced = forced
        }

        fun open() {
            state = State.OPEN
            openedAt = Clock.now()
            this.forced = false
        }

        /**
         * Clears the attempt counter so a later reconnect starts fresh; the retryable value set
         * here is what isRetryable reports until reset() restores true.
         */
        fun closing(forced: Boolean, retryable: Boolean) {
            state = State.CLOSING
            this.forced = forced
            this.retryable = retryable
            attemptCount = 0
            startedAt = 0
            openedAt = 0
        }

        fun closed() {
            state = State.CLOSED
            closeCount += 1
        }

        fun failed() {
            state = State.FAILED
        }

        fun isRetryable(): Boolean {
            return retryable
        }

        fun isForced(): Boolean {
            return forced
        }

        /**
         * Unlike open(), changes only the state, leaving openedAt and the forced flag untouched.
         */
        fun markOpen() {
            state = State.OPEN
        }

        fun incrementAttempts() {
            attemptCount++
        }

        /**
         * With the default of 4, this turns true once incrementAttempts has run four times since
         * the last reset or closing.
         */
        fun hasExceededMaxRetries(): Boolean {
            return attemptCount >= maxRetryCount
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConnectionStatus) return false

            if (state != other.state) return false
            if (maxRetryCount != other.maxRetryCount) return false

            return true
        }

        override fun hashCode(): Int {
            var result = state.hashCode()
            result = 31 * result + maxRetryCount.hashCode()
            return result
        }

        override fun toString(): String {
            return "Status(_connectionStatus=$state, maxRetryCount=$maxRetryCount)"
        }
    }
}
