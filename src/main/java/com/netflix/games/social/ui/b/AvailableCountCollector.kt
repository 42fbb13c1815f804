/*
 * Counts, in each received list, the items whose availability is Available and forwards that
 * number downstream, so an empty list emits 0.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.ui.models.Availability
import com.netflix.games.social.ui.models.SocialItem

import kotlinx.coroutines.flow.FlowCollector

class AvailableCountCollector<T>(
  private val downstream: FlowCollector<Int>
) : FlowCollector<List<SocialItem>> {

  override suspend fun emit(value: List<SocialItem>) {
    downstream.emit(
      value
        .filter { it.availability == Availability.Available }
        .size
    )
  }
}
