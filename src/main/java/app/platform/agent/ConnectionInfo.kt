/*
 * Tracks one connection's status, start and end times, retry and error counts and two flags, all
 * mutable. Identity rests on the status alone: equals, hashCode and toString read only
 * connectionStatus, so two instances with different timestamps or counters compare equal.
 */
package app.platform.agent

import com.netflix.games.internal.TimeSource

/**
 * Mutable connection metadata: status, timestamps, counters and flags.
 */
class ConnectionInfo(connectionStatus: ConnectionStatus = ConnectionStatus.DISCONNECTED) {

    var connectionStatus: ConnectionStatus = connectionStatus

    /**
     * Read from TimeSource.now() when the object is built, not when a connection opens.
     */
    var startTime: Long = TimeSource.now()
    var endTime: Long = 0L
    var retryCount: Int = 0
    var flagged: Boolean = false
    var errorCount: Int = 0
    var active: Boolean = true

    /**
     * Stays negative while endTime is still 0; for example, a startTime of 5000 gives -5000 until
     * endTime is set.
     */
    val duration: Long
        get() = endTime - startTime

    /**
     * True for CONNECTED and READY; every other status, including DISCONNECTED, counts as not
     * connected.
     */
    val isConnected: Boolean
        get() = connectionStatus == ConnectionStatus.CONNECTED ||
                connectionStatus == ConnectionStatus.READY

    override fun hashCode(): Int = connectionStatus.hashCode()

    /** Reset transient states for a fresh connection attempt. */
    fun reset() {
        // Only errorCount and active are cleared; status, timestamps, retryCount and flagged keep
        // their values.
        errorCount = 0
        active = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectionInfo) return false
        return connectionStatus == other.connectionStatus
    }

    override fun toString(): String = toStringPrefix + this.connectionStatus + ')'

    companion object {
        lateinit var connectionStatusParamName: String
        lateinit var ctorParamName: String
        lateinit var toStringPrefix: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            connectionStatusParamName = NetworkChangeCallback.decodeString("")
            ctorParamName = NetworkChangeCallback.decodeString("")
            toStringPrefix = NetworkChangeCallback.decodeString("")
        }
    }
}
