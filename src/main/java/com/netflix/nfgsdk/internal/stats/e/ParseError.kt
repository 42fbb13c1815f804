/*
 * Declares the stats logging contract: the start and end of stat submissions and aggregated-stat
 * fetches, failures, and a summary of stored stats.
 */
package com.netflix.nfgsdk.internal.stats.e

import com.netflix.android.api.stats.StatsStatus
import com.netflix.nfgsdk.internal.stats.db.Stat

internal interface ParseError {
    fun logStarted(stat: Stat, submitNow: Boolean)
    fun logCompleted(stat: Stat, status: String, submitNow: Boolean)
    fun logFetchStarted(statName: String)
    fun logFetchCompleted(statName: String, status: String)
    fun logError(status: StatsStatus, throwable: Throwable)
    fun logStatDb(stats: List<Stat>)
}
