/*
 * Maps a flow of item lists to their sizes; each collect call collects the source anew through a
 * MetricCountCollector wrapping the caller's collector.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.ui.models.SocialItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MetricCountFlow constructor(
  private val source: Flow<List<SocialItem>>
) : Flow<Int> {

  override suspend fun collect(collector: FlowCollector<Int>) {
    val downstream = MetricCountCollector<SocialItem>(collector)
    source.collect(downstream)
  }
}
