package com.netflix.android.api.stats

/** The older public stats API: submit a stat (batched or now) and read a stat's aggregated value. */
interface Stats {
    fun submitStat(statItem: StatItem)

    fun submitStatNow(statItem: StatItem, callback: SubmitStatCallback)

    fun getAggregatedStat(statName: String, callback: AggregatedStatCallback)

    class SubmitStatResult(val status: StatsStatus, val submittedStat: StatItem, val aggregatedStat: AggregatedStat?)

    class AggregatedStatResult(val status: StatsStatus, val aggregatedStat: AggregatedStat?)

    fun interface SubmitStatCallback {
        fun onResult(result: SubmitStatResult)
    }

    fun interface AggregatedStatCallback {
        fun onResult(result: AggregatedStatResult)
    }
}
