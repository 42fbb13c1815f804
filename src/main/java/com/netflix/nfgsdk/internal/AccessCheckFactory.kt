package com.netflix.nfgsdk.internal

import com.netflix.games.cl.ClLogger
import com.netflix.games.metrics.SdkMetrics
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.LaunchFlags
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.session.GamePlaySession

/** Makes the workflow of one access check; the access service asks for one per check. */
internal interface AccessCheckFactory {
    fun create(
        gameAppContext: PlatformClientContext,
        platform: NetflixPlatform,
        userAgent: UserAgent,
        logger: ClLogger,
        launchFlags: LaunchFlags,
        gameSession: GamePlaySession,
        trackingId: String,
        metrics: SdkMetrics,
    ): AccessWorkflow
}
