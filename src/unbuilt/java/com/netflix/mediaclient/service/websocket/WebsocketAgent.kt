package com.netflix.mediaclient.service.websocket

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * Connection work waits for platform initialization and runs from onPlatformInitialized, not from
 * doInit.
 */
class WebsocketAgent(
    context: PlatformClientContext,
    startupMsl: List<String>,
    logger: ClLogger,
) : Agent(context, startupMsl, logger) {
    override val agentName = "WebsocketAgent"

    override fun doInit() {
        Log.d("nf_websocketAgent", "Created...")
        prepare()
        val userAgentStateListener =
            object : NetflixPlatformListener {
                override fun onInitialized(userAgent: UserAgent) {
                    Log.d("nf_websocketAgent", "NetflixPlatformListener onInitialized")
                    onPlatformInitialized()
                }

                override fun onInitializationFailed(status: Status) {
                    Log.e("nf_websocketAgent", "NetflixPlatformListener onInitializationFailed $status")
                }
            }
        // With no platform property, no listener is added and onPlatformInitialized is never
        // called from here.
        NetflixPlatformProvider.getNetflixPlatformProperty()?.addListener(userAgentStateListener)
        // Reports OK without waiting for the platform; a platform initialization failure is only
        // logged.
        initCompleted(CommonStatus.OK)
    }

    companion object {
    }
}
