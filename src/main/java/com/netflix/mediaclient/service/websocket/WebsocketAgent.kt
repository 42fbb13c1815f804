/*
 * An agent whose initialization creates a metrics collector and registers a callback for platform
 * readiness, so onPlatformInitialized runs only after a user agent is ready. doInit reports OK
 * immediately without waiting for that callback. A platform initialization failure is only logged
 * and does not change the reported status.
 */
package com.netflix.mediaclient.service.websocket

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import app.agent.ResultCallback as NetflixPlatformListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

class WebsocketAgent(
    context: PlatformClientContext,
    startupMsl: List<String>,
    logger: ClLogger,
) : MetricsCollectorBase(context, startupMsl, logger) {
    override val agentName = "WebsocketAgent"

    override fun doInit() {
        Log.d("nf_websocketAgent", "Created...")
        createCollector()
        val userAgentStateListener =
            object : NetflixPlatformListener {
                override fun onUserAgentReady(userAgent: UserAgent) {
                    Log.d("nf_websocketAgent", "NetflixPlatformListener onInitialized")
                    onPlatformInitialized()
                }

                override fun onFailure(status: Status) {
                    Log.e("nf_websocketAgent", "NetflixPlatformListener onInitializationFailed $status")
                }
            }
        // If no platform is available, the callback is never registered and onPlatformInitialized
        // never runs, yet init still completes with OK.
        NetflixPlatformProvider.getNetflixPlatform()?.registerCallback(userAgentStateListener)
        initCompleted(CommonStatus.OK)
    }

    companion object {
    }
}
