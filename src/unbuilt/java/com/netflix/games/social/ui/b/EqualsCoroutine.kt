/*
 * Has the same shape as CreateMetricsCoroutine, but builds a PlayerListQuery instead of a
 * PlayerListLoader. It feeds in the collector's fields and the shared cache coroutine, then
 * returns the load result.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.loaders.PlayerListQuery
import com.netflix.games.social.ui.models.SystemMetric
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.cache.WriteParticipantProfileCacheCoroutine

class EqualsCoroutine(private val collector: SystemMetricsCollector) {
    suspend operator fun invoke(userAgent: UserAgent): NetflixResult<List<SystemMetric>> {
        // A new query object is made on each invocation, so nothing is kept here between calls.
        return PlayerListQuery(
            collector.context,
            collector.mysetDatabaseCoroutine,
            collector.appContext,
            collector.doseMetricsInBackground,
            WriteParticipantProfileCacheCoroutine.Companion.getInstance(),
            collector.collectorBuilder,
        ).load()
    }
}
