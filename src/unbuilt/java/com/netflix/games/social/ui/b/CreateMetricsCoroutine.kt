/*
 * Builds a PlayerListLoader from the collector's context, database coroutine, app context,
 * background and builder fields, and returns the result of its load call as is.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.loaders.PlayerListLoader
import com.netflix.games.social.ui.models.SystemMetric
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.cache.WriteParticipantProfileCacheCoroutine

class CreateMetricsCoroutine(
    private val collector: SystemMetricsCollector,
) {
    suspend operator fun invoke(userAgent: UserAgent): NetflixResult<List<SystemMetric>> {
        // A new loader is built on each call. Only the cache coroutine comes from outside the
        // collector, through the companion's getInstance.
        return PlayerListLoader(
            collector.context,
            collector.mysetDatabaseCoroutine,
            collector.appContext,
            collector.doseMetricsInBackground,
            WriteParticipantProfileCacheCoroutine.Companion.getInstance(),
            collector.collectorBuilder,
        ).load()
    }
}
