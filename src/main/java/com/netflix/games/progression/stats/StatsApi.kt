package com.netflix.games.progression.stats

import com.netflix.games.Callback

/** Stats for the game: records are queued and sent in batches, or sent now with a result. */
interface StatsApi {
    fun submitStatRecord(item: StatRecord)

    fun submitStatRecordNow(item: StatRecord, callback: Callback<SubmitStatRecordResult>)

    fun getAggregatedStat(name: String, callback: Callback<AggregatedStat>)
}
