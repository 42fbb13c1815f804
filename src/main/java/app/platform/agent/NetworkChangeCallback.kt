/*
 * Reacts to connectivity changes for one WebSocketClient. onAvailable marks the network up and
 * clears the connection's transient state; if the current profile is activated, it also rearms the
 * session's timeout and connects. onLost marks the network down and disconnects. The companion's
 * decodeString turns the stored strings into text and is shared by the other classes in this
 * package.
 */
package app.platform.agent

import android.net.ConnectivityManager
import android.net.Network
import com.netflix.mediaclient.Log

/**
 * Reconnects the session when a network becomes available and closes it
 * when the network is lost.
 */
class NetworkChangeCallback(private val session: WebSocketClient) : ConnectivityManager.NetworkCallback() {

    companion object {
        lateinit var msgAvailable: String
        lateinit var msgReconnecting: String
        lateinit var networkParamName: String
        lateinit var closeReason: String
        lateinit var connectTarget: String
        lateinit var msgLost: String

        /** Key table for [decodeString], built on first use. */
        @JvmField
        var keyTable: CharArray? = null

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            msgAvailable = decodeString("")
            msgReconnecting = decodeString("")
            networkParamName = decodeString("")
            closeReason = decodeString("")
            connectTarget = decodeString("")
            msgLost = decodeString("")
        }

        /** Decodes a string by XOR-ing each char with the key table. */
        @JvmStatic
        fun decodeString(s: String): String {
            // The table is built lazily on the first call and reused after that; the sequence is
            // deterministic, so building it twice gives the same table.
            if (keyTable == null) {
                val table = CharArray(32767)
                keyTable = table
                var value = 3
                for (i in 0 until 32767) {
                    // Each entry depends on the previous value and the index, and the modulo keeps
                    // every entry within 0..62.
                    value = (value + (value xor i) + 52) % 63
                    table[i] = value.toChar()
                }
            }
            val table = keyTable!!
            val source = s.toCharArray()
            val decoded = CharArray(s.length)
            // Position i uses table entry i, so inputs must be at most 32767 chars long.
            for (i in 0 until s.length) {
                decoded[i] = (source[i].code xor table[i].code).toChar()
            }
            return String(decoded)
        }
    }

    /**
     * android.net.ConnectivityManager.NetworkCallback.onAvailable
     */
    override fun onAvailable(network: Network) {
        // Repeated onAvailable calls while the network is already up do nothing, so a second
        // network appearing doesn't trigger another connect.
        if (session.networkAvailable) return
        session.networkAvailable = true
        session.connectionStatus.reset()
        Log.warn(session.logTag, msgAvailable)
        if (session.userAgent.isCurrentProfileActivated) {
            val target = connectTarget
            // Removing first leaves a single pending timeout, and postDelayed restarts it
            // timeoutMs from now before connect runs.
            session.handler.removeCallbacks(session.timeoutRunnable)
            Log.debug(session.logTag, msgReconnecting)
            session.handler.postDelayed(session.timeoutRunnable, session.timeoutMs)
            session.connect(target, false)
        }
    }

    /**
     * android.net.ConnectivityManager.NetworkCallback.onLost
     */
    override fun onLost(network: Network) {
        Log.warn(session.logTag, msgLost)
        session.networkAvailable = false
        // onLost doesn't check networkAvailable, so every lost network disconnects the session.
        session.disconnect(closeReason, false)
    }
}
