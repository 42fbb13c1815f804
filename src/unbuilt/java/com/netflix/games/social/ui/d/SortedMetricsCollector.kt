package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.models.BlockedPlayerModel
import kotlinx.coroutines.flow.FlowCollector

/** Flow collector that sorts each emitted list before passing it on. */
class SortedMetricsCollector(private val downstream: FlowCollector<List<BlockedPlayerModel>>) :
    FlowCollector<List<BlockedPlayerModel>> {

  /**
   * sortedWith builds a new list and leaves the input unchanged. Players that compare equal keep
   * their upstream order.
   */
  override suspend fun emit(value: List<BlockedPlayerModel>) {
    downstream.emit(
      value.sortedWith(BlockedPlayerOrder.comparator())
    )
  }
}
