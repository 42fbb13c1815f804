/*
 * Builds the SDK's access-check workflow. Each call wires a fresh OnlineCheckAccessWorkflow from
 * the given platform, user agent, logger and tracking id, a UserStateStore over the launch flags,
 * and an SdkSession tying the app context, user agent and game play session together.
 */
package com.netflix.nfgsdk.internal

import com.netflix.games.cl.ClLogger
import com.netflix.games.metrics.SdkMetrics
import com.netflix.games.network.NetworkMonitor
import com.netflix.games.player.access.OnlineCheckAccessWorkflow
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.LaunchFlags
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStateStore
import com.netflix.mediaclient.util.NetworkUtils
import com.netflix.nfgsdk.internal.session.GamePlaySession
import com.netflix.nfgsdk.internal.session.SdkSession

/**
 * The SDK's access check: online when the device is connected, else offline. The server check is
 * made with the check's tracking id as its request id.
 */
internal class DefaultAccessCheckFactory : AccessCheckFactory {
    override fun create(
        gameAppContext: PlatformClientContext,
        platform: NetflixPlatform,
        userAgent: UserAgent,
        logger: ClLogger,
        launchFlags: LaunchFlags,
        gameSession: GamePlaySession,
        trackingId: String,
        metrics: SdkMetrics,
    ): AccessWorkflow {
        val context = gameAppContext.context
        return OnlineCheckAccessWorkflow(
            gameAppContext,
            platform,
            userAgent,
            logger,
            UserStateStore(launchFlags),
            SdkSession(context, userAgent, gameSession),
            trackingId,
            object : NetworkMonitor {
                // Asks NetworkUtils about the game's app context on every call instead of keeping
                // a value, so the workflow sees connectivity as it is when it checks, not as it
                // was when it was built.
                override fun isConnected(): Boolean = NetworkUtils.isConnected(context)
            },
        )
    }
}
