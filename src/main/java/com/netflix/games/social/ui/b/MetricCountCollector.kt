/*
 * Forwards the size of each received list downstream, so an empty list emits 0.
 */
package com.netflix.games.social.ui.b

import kotlinx.coroutines.flow.FlowCollector

class MetricCountCollector<T>(
  private val downstream: FlowCollector<Int>
) : FlowCollector<List<T>> {

  override suspend fun emit(value: List<T>) {
    downstream.emit(value.size)
  }
}
