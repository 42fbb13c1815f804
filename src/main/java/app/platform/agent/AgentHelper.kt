/*
 * Stores a WebSocketClient in the shared UserStatusHandler.activeManager field through setSession.
 * The companion sets reporterName during class initialization, before any constructor passes it to
 * the superclass.
 */
package app.platform.agent

import com.netflix.mediaclient.LogTag as ErrorReporterBase

/**
 * Sets the session shared through [UserStatusHandler].
 */
class PlatformAgentMonitor : ErrorReporterBase(reporterName) {

    fun setSession(session: WebSocketClient) {
        UserStatusHandler.activeManager = session
    }

    companion object {
        lateinit var reporterName: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(z: Boolean) {
            // A true flag only makes the assignment run twice.
            if (z) {
                initStrings(false)
            }
            reporterName = NetworkChangeCallback.decodeString("")
        }
    }
}
