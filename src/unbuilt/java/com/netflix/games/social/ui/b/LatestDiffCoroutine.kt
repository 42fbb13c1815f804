/*
 * Loads a single SystemMetric by building a PlayerLoader from four collector fields and calling
 * load with the raw value fixed at construction.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.loaders.PlayerLoader
import com.netflix.games.social.ui.models.SystemMetric
import com.netflix.mediaclient.service.user.UserAgent

class LatestDiffCoroutine(
    private val metrics: SystemMetricsCollector,
    private val writeIntentRawValue: String,
) {
    suspend operator fun invoke(userAgent: UserAgent): NetflixResult<SystemMetric> {
        // Unlike the list loaders, this one receives no cache coroutine.
        val op = PlayerLoader(metrics.context, metrics.mysetDatabaseCoroutine, metrics.appContext, metrics.doseMetricsInBackground)
        return op.load(writeIntentRawValue)
    }
}
