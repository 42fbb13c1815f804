/*
 * Builds the SharingApi. A SharingServiceImpl does the work, and a SharingClientImpl wraps it so
 * that each call runs on a coroutine. Both get the same GameMetrics.
 */
package com.netflix.games.sharing

import com.netflix.games.logging.GameMetrics
import com.netflix.games.sharing.client.SharingClientImpl
import com.netflix.mediaclient.service.user.UserAgent

object SharingApiFactory {

    @JvmStatic
    fun create(
        userAgent: UserAgent,
        metrics: GameMetrics
    ): SharingApi {
        val serviceImpl = SharingServiceImpl(
            userAgent = userAgent,
            metrics = metrics
        )
        return SharingClientImpl(
            metric = serviceImpl,
            metrics = metrics
        )
    }
}
