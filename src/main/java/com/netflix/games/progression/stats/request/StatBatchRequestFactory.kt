/*
 * Hands out stat batch requests: create returns the held instance when one exists, and otherwise
 * builds a new SubmitStatBatchRequest from its arguments.
 */
package com.netflix.games.progression.stats.request

import com.netflix.games.progression.stats.db.Stat
import com.netflix.mediaclient.service.user.UserAgent

class StatBatchRequestFactory {
    companion object {
        private var instance: StatBatchRequest? = null

        fun existing() = instance

        fun create(agent: UserAgent, stats: List<Stat>, requestId: String?) =
            existing() ?: SubmitStatBatchRequest(agent, stats, requestId)
    }
}
