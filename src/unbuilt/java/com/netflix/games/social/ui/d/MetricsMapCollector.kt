/*
 * Turns each emitted list of blocked players into a player list state of the blocked-player type,
 * wrapping every model as a player item in an immutable list, and forwards it.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.components.list.PlayerListState
import com.netflix.games.social.ui.components.list.PlayerListType
import com.netflix.games.social.ui.models.BlockedPlayerModel
import com.netflix.games.social.ui.models.SocialListItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.collections.immutable.toImmutableList

class MetricsMapCollector(private val collector: FlowCollector<PlayerListState>) :
  FlowCollector<List<BlockedPlayerModel>> {

  override suspend fun emit(value: List<BlockedPlayerModel>) {
    val metric = PlayerListType.BlockedPlayer
    // Upstream order is kept.
    val list = value.map { SocialListItem.Player(it) }.toImmutableList()
    val metrics = PlayerListState(metric, list = list)
    collector.emit(metrics)
  }
}
