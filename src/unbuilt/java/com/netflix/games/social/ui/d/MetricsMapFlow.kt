/*
 * Adapts a flow of blocked-player lists into player list states, subscribing upstream on each
 * collection and converting every list through a wrapping collector.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.components.list.PlayerListState
import com.netflix.games.social.ui.models.BlockedPlayerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MetricsMapFlow(private val upstream: Flow<List<BlockedPlayerModel>>) :
  Flow<PlayerListState> {
  override suspend fun collect(collector: FlowCollector<PlayerListState>) {
    upstream.collect(MetricsMapCollector(collector))
  }
}
