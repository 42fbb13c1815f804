/*
 * Implements StatsApi by handing each call unchanged to StatsManager, which does all queuing,
 * immediate submission and aggregated lookup, and answers through callbacks.
 */
package com.netflix.games.progression.stats

import com.netflix.games.Callback

internal class StatsApiImpl(private val manager: StatsManager) : StatsApi {

  override fun submitStatRecord(item: StatRecord) {
    manager.submitStat(item)
  }

  override fun submitStatRecordNow(
      item: StatRecord,
      callback: Callback<SubmitStatRecordResult>
  ) {
    manager.submitStatNow(item, callback)
  }

  override fun getAggregatedStat(name: String, callback: Callback<AggregatedStat>) {
    manager.getAggregatedStat(name, callback)
  }
}
