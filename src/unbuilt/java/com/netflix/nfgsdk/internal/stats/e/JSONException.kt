/*
 * Turns each stats event into exactly one Logger.logEvent call, building the matching event object
 * from the given stat, status or error. Every event also carries the value of the optional
 * delegate's TimeoutError(), or null when no delegate was given. Submissions are tagged
 * submitStatNow or submitStat by the submitNow flag. Fetches are tagged fetchAggregatedStat and
 * use an item built from the stat name alone. The class keeps no state besides the delegate, so
 * the methods may be called in any order.
 */
package com.netflix.nfgsdk.internal.stats.e

import com.netflix.android.api.stats.StatsStatus
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.StatEventCompleted
import com.netflix.cl.model.event.discrete.game.StatEventStarted
import com.netflix.cl.model.event.discrete.game.SummarizeStatDB
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.StatDbRecord
import com.netflix.cl.model.game.StatItem
import com.netflix.cl.model.game.StatsService
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.stats.NetworkError
import com.netflix.nfgsdk.internal.stats.db.Stat

class JSONException(private val delegate: com.netflix.nfgsdk.internal.g.ParseError?) : ParseError {

    override fun logStarted(stat: Stat, submitNow: Boolean) {
        Logger.logEvent(
            StatEventStarted(
                NetworkError.NetworkError_3.NetworkError(stat),
                if (submitNow) StatsService.submitStatNow else StatsService.submitStat,
                delegate?.TimeoutError()
            )
        )
    }

    /**
     * Uses the same item and service choice as logStarted. It adds the stat's values() widened to
     * Long and the caller's status string.
     */
    override fun logCompleted(stat: Stat, status: String, submitNow: Boolean) {
        Logger.logEvent(
            StatEventCompleted(
                NetworkError.NetworkError_3.NetworkError(stat),
                if (submitNow) StatsService.submitStatNow else StatsService.submitStat,
                stat.values().toLong(),
                status,
                delegate?.TimeoutError()
            )
        )
    }

    /**
     * The status name and its numeric value fill the first two detail slots. The throwable is
     * passed through Log.NoConnectionError, and the remaining slots stay null.
     */
    override fun logError(status: StatsStatus, throwable: Throwable) {
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.statsApi,
                ErrorDetails(
                    status.name,
                    status.value.toString(),
                    null,
                    Log.NoConnectionError(throwable),
                    null
                ),
                delegate?.TimeoutError()
            )
        )
    }

    /**
     * Only the name is known before a fetch, so the item has a null middle field and an empty
     * third field.
     */
    override fun logFetchStarted(statName: String) {
        Logger.logEvent(
            StatEventStarted(
                StatItem(statName, null, ""),
                StatsService.fetchAggregatedStat,
                delegate?.TimeoutError()
            )
        )
    }

    /**
     * A fetch has no stat values of its own, so 0L is logged in the value slot.
     */
    override fun logFetchCompleted(statName: String, status: String) {
        Logger.logEvent(
            StatEventCompleted(
                StatItem(statName, null, ""),
                StatsService.fetchAggregatedStat,
                0L,
                status,
                delegate?.TimeoutError()
            )
        )
    }

    override fun logStatDb(stats: List<Stat>) {
        Logger.logEvent(
            SummarizeStatDB(
                // Only the first 50 stored stats are summarized.
                stats.take(50).map {
                    // Each record combines ServerError() as a string, an item built from three of
                    // the stat's accessors, AuthFailureError(), and values() as Long. With 120
                    // stored stats, 50 records are sent and 70 are dropped.
                    StatDbRecord(
                        it.ServerError().toString(),
                        StatItem(it.NetworkError(), it.JSONException(), it.NoConnectionError().toString()),
                        it.AuthFailureError(),
                        it.values().toLong()
                    )
                }.toTypedArray(),
                delegate?.TimeoutError()
            )
        )
    }
}
