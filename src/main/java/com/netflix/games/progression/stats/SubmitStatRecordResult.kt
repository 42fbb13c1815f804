package com.netflix.games.progression.stats

/** A submitted record and, when the server sent it, the stat's aggregate after it. */
data class SubmitStatRecordResult(val submittedStat: StatRecord, val aggregatedStat: AggregatedStat?)
