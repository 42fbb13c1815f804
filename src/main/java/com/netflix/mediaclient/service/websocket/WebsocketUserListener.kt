/*
 * Reacts to account events by stopping or starting a shared websocket proxy. The proxy lives in
 * the companion object, so one attach call applies to every listener instance. Logout and
 * onAccountInvalid stop the proxy, and a successful profile change starts it again.
 */
package com.netflix.mediaclient.service.websocket

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.TaggedLogger
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListenerAdapter as UserAgentListenerAdapter

class WebsocketUserListener : UserAgentListenerAdapter() {
    companion object : TaggedLogger("nf_websocket_user") {
        /**
         * This is null until attach is called, and attach(null) detaches it.
         */
        private var websocketProxy: WebsocketProxy? = null
        fun attach(proxy: WebsocketProxy?) {
            this.websocketProxy = proxy
        }
    }

    private fun stopProxy() {
        if (websocketProxy != null) {
            websocketProxy?.stop()
        } else {
            // With no proxy attached this only logs a warning, and nothing is stopped.
            Log.w(logTag, "onUserAccountDeactivated:: websocketProxy is null?")
        }

    }
    fun onAccountInvalid() {
        Log.d(logTag, " handleAccountInvalid onAccountInvalid ")
        stopProxy()
    }

    override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
        Log.d(logTag, " handleAccountInvalid onLogout $logoutReason")
        stopProxy()
    }

    override fun onProfileChange(success: Boolean) {
        Log.d(logTag, "onProfileSelectionResultStatus $success")
        // A failed profile change, or no attached proxy, leaves the proxy untouched.
        if (success) {
            if (websocketProxy != null) {
                websocketProxy?.start()
            }
        }
    }
}
