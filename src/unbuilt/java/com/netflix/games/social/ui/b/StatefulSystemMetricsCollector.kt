/*
 * Builds a suspending function that stores the given metric string through a new MetricsStore made
 * from settings, userId, databaseManager, playerId and collectorBuilder.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.metrics.MetricsStore
import com.netflix.games.social.ui.models.SocialMetric
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The metric is captured when this is built; the other properties are read each time the lambda
 * runs.
 */
internal fun SocialUiAgentImpl.buildMetricsStore(metric: String): suspend (UserAgent) -> NetflixResult<SocialMetric> = {
    val metricsStore = MetricsStore(
        settings,
        userId,
        databaseManager,
        playerId,
        collectorBuilder
    )
    metricsStore.store(metric)
}
