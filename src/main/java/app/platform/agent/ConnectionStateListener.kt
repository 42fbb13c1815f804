/*
 * Handles provider events for one WebSocketClient session by logging, disconnecting or
 * reconnecting it. When a provider connects, the session stays up only if its listener reports
 * ready. When a provider changes, the connection status is reset first; an activated profile with
 * no live connection gets a fresh timeout and a new connect. Messages and the connect token are
 * companion fields that initStrings fills when the companion loads.
 */
package app.platform.agent

import app.agent.StringDecoder
import com.netflix.mediaclient.Log
import provider.EventProvider
import provider.ProviderListener

/**
 * Reacts to provider state changes on behalf of a [WebSocketClient].
 *
 * @property session The session whose connection is managed.
 */
class ConnectionStateListener(private val session: WebSocketClient) : ProviderListener {

    override fun onProviderConnected(provider: EventProvider) {
        Log.debug(session.logTag, connectedMessage)
        // If the listener reports no readiness, the session is disconnected with false passed.
        if (session.listener.anyReady()) {
            Log.warn(session.logTag, activeMessage)
        } else {
            Log.debug(session.logTag, noNetworkMessage)
            session.disconnect(retryMessage, false)
        }
    }

    override fun onProviderChanged(provider: EventProvider) {
        val session = session
        // Reset runs before any branch, so every provider change clears the status, even when the
        // result is only a log line.
        session.connectionStatus.reset()
        val logTag: String
        val message: String
        if (!session.userAgent.isCurrentProfileActivated) {
            logTag = session.logTag
            message = profileMessage
        } else {
            if (!session.connectionStatus.isConnected) {
                Log.debug(session.logTag, cancelMessage)
                val token = pendingTag
                // Removing the old timeout before posting a new one leaves a single pending
                // timeout, so repeated changes restart the timer instead of stacking callbacks.
                session.handler.removeCallbacks(session.timeoutRunnable)
                Log.debug(session.logTag, scheduleMessage)
                session.handler.postDelayed(session.timeoutRunnable, session.timeoutMs)
                session.connect(token, false)
                // Return skips the shared log below, which only the two non-reconnecting branches
                // reach.
                return
            }
            logTag = session.logTag
            message = connectionMessage
        }
        Log.debug(logTag, message)
    }

    companion object {

        lateinit var activeMessage: String
        lateinit var connectedMessage: String
        lateinit var connectionMessage: String
        lateinit var noNetworkMessage: String
        lateinit var pendingTag: String
        lateinit var profileMessage: String
        lateinit var providerArgMessage: String
        lateinit var retryMessage: String
        lateinit var scheduleMessage: String
        lateinit var cancelMessage: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(reinit: Boolean) {
            // With reinit true, the fields are assigned twice; the nested call passes false, so it
            // never recurses further.
            if (reinit) initStrings(false)
            activeMessage = StringDecoder.decode("")
            retryMessage = StringDecoder.decode("")
            connectionMessage = StringDecoder.decode("")
            pendingTag = StringDecoder.decode("")
            profileMessage = StringDecoder.decode("")
            connectedMessage = StringDecoder.decode("")
            scheduleMessage = StringDecoder.decode("")
            noNetworkMessage = StringDecoder.decode("")
            cancelMessage = StringDecoder.decode("")
            providerArgMessage = StringDecoder.decode("")
        }
    }
}
