package com.netflix.games.progression.stats.events

import com.netflix.games.progression.stats.db.Stat

/** Receives each step of a stat's life (submitted, finished, failed, fetched, stored rows). */
internal interface StatEventSink {
  fun logStatStarted(stat: Stat, submitNow: Boolean)

  fun logStatCompleted(stat: Stat, errorCode: Int, submitNow: Boolean, detail: String?)

  fun logStatError(errorCode: Int, e: Throwable, detail: String?)

  fun logAggregatedStarted(name: String, metric: String)

  fun logAggregatedCompleted(name: String, errorCode: Int, metric: String, detail: String?)

  fun logStatDbSummary(stats: List<Stat>)
}
