package com.netflix.games.progression.leaderboards

import com.netflix.games.metrics.LeaderboardMetrics
import com.netflix.games.service.leaderboards.LeaderboardsApiImpl
import com.netflix.games.service.leaderboards.LeaderboardsClient

/**
 * Returns the implementation typed as LeaderboardsApi, so callers see only the interface.
 */
object LeaderboardsApiFactory {
  fun create(client: LeaderboardsClient, metrics: LeaderboardMetrics) : LeaderboardsApi =
      LeaderboardsApiImpl(client, metrics)
}
