package com.netflix.games.progression.stats

import com.netflix.games.Callback

/** What StatsApiImpl hands each call to: storing, sending and fetching stats. */
internal interface StatsManager {
    fun submitStat(statRecord: StatRecord)

    fun submitStatNow(statRecord: StatRecord, callback: Callback<SubmitStatRecordResult>)

    fun getAggregatedStat(name: String, callback: Callback<AggregatedStat>)
}
