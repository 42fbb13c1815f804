/*
 * Connects a ResultCallback to the platform agent: a failure status is only logged, and a ready
 * user agent triggers register() on the agent's session. The userAgent argument itself is unused;
 * the session already holds the user agent found in onInit.
 */
package app.platform.agent

import app.agent.ResultCallback
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Starts the agent's session once the user agent is available.
 */
class PlatformListener(private val agent: NetflixPlatformAgent) : ResultCallback {

    override fun onFailure(status: Status) {
        Log.info(logTag, msgFailure + status)
    }

    override fun onUserAgentReady(userAgent: UserAgent) {
        Log.debug(logTag, msgReady)
        // Nothing happens while session is null.
        agent.session?.register()
    }

    companion object {
        lateinit var msgReady: String
        lateinit var logTag: String
        lateinit var msgFailure: String
        lateinit var userAgentParamName: String
        lateinit var statusParamName: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            msgReady = NetworkChangeCallback.decodeString("")
            logTag = NetworkChangeCallback.decodeString("")
            msgFailure = NetworkChangeCallback.decodeString("")
            userAgentParamName = NetworkChangeCallback.decodeString("")
            statusParamName = NetworkChangeCallback.decodeString("")
        }
    }
}
