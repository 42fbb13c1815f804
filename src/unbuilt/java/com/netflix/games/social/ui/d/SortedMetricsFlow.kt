/*
 * Wraps a blocked-player list flow so each list reaches the collector sorted by the blocked-player
 * order; every collection starts a new upstream collection.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.models.BlockedPlayerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortedMetricsFlow(private val upstream: Flow<List<BlockedPlayerModel>>) :
  Flow<List<BlockedPlayerModel>> {

  override suspend fun collect(collector: FlowCollector<List<BlockedPlayerModel>>) {
    upstream.collect(SortedMetricsCollector(collector))
  }
}
