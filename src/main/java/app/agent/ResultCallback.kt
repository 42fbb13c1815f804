package app.agent

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

/** Told by the platform when the user agent is ready, or why the platform failed to start. */
interface ResultCallback {
    fun onFailure(status: Status)

    fun onUserAgentReady(userAgent: UserAgent)
}
