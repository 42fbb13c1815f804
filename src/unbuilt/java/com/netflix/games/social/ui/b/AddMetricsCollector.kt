/*
 * Produces a suspending fetch function built over the agent's current ids and databaseManager.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.metrics.MetricsFetcher
import com.netflix.games.social.ui.models.SocialMetric
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The properties are read when the returned lambda runs, not here, so each invocation builds a
 * fresh MetricsFetcher with the values current at that moment.
 */
internal fun SocialUiAgentImpl.buildMetricsCollection(): suspend (UserAgent) -> NetflixResult<List<SocialMetric>> = {
    val metricsFetcher = MetricsFetcher(
        userId,
        databaseManager,
        playerId,
        collectorBuilder
    )
    metricsFetcher.fetch()
}
