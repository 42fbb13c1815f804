/*
 * Builds a LeaderboardsApi by wrapping the given LeaderboardsClient and LeaderboardMetrics in
 * LeaderboardsApiImpl; create is internal to this module.
 */
package com.netflix.games.progression.leaderboards

import com.netflix.games.base.ClientContext as LeaderboardMetrics
import com.netflix.games.impl.leaderboards.LeaderboardsClientImpl as LeaderboardsApiImpl
import com.netflix.games.impl.leaderboards.LeaderboardSource as LeaderboardsClient

object LeaderboardsApiFactory {
  internal fun create(client: LeaderboardsClient, metrics: LeaderboardMetrics) : LeaderboardsApi =
      LeaderboardsApiImpl(client, metrics)
}
