package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

/** Told once the platform has started: with its user agent, or with the status it failed with. */
interface InitializationListener {
    fun onInitialized(userAgent: UserAgent)

    fun onInitializationFailed(status: Status)
}

/**
 * Tells [listener] when the platform's agents have all started (at once if that is already
 * known). A platform that started without a user agent counts as failed.
 */
fun NetflixPlatform.addInitializationListener(listener: InitializationListener) {
    registerListener(object : AgentListener {
        override fun onAgentFinished(agent: Agent?, status: Status) {
            removeCallback(this)
            val userAgent = services()?.getService(UserAgent::class.java)
            if (status.isSucceeded && userAgent != null) {
                listener.onInitialized(userAgent)
            } else {
                listener.onInitializationFailed(status)
            }
        }
    })
}
