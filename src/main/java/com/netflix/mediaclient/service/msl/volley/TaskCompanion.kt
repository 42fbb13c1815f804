package com.netflix.mediaclient.service.msl.volley

import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.user.UserAgent
import util.StringDecoder

/**
 * Waits for the user agent on behalf of an MSL request that must log the user out: once the agent is
 * ready, the request checks it again and logs out. Its companion reads the requests' hidden strings
 * through the project's decoder.
 */
class TaskCompanion(private val request: MSLVolleyRequest<*>) : AgentReadyListener<UserAgent> {
    override fun onReady(agent: UserAgent) {
        request.checkAgentAndLogout()
    }

    override fun onFailed() {
    }

    companion object {
        @JvmStatic
        fun decode(s: String): String = StringDecoder.decode(s)
    }
}
