package com.netflix.games.progression.stats.request

import com.netflix.games.ResultWithResponseId
import com.netflix.games.progression.stats.StatsException
import com.netflix.games.progression.stats.SubmitStatRecordResult

/** Sends one batch of stats; the results come back in the order of the batch. */
interface StatBatchRequest {
    @Throws(StatsException::class)
    fun execute(): List<ResultWithResponseId<SubmitStatRecordResult>>
}
