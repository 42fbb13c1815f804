package com.netflix.games.metrics

import com.netflix.games.NetflixResult

/** An API client that also logs the result of each call under its tag. */
interface WithMetrics : MetricsLogger {
    fun logDebug(msg: String) = metrics.debug(tag) { msg }

    fun logResult(result: NetflixResult<*>) {
        val error = result.error
        if (error != null) metrics.error(tag) { "failed: $error" } else metrics.debug(tag) { "succeeded" }
    }

    /** Logs this result and hands it on. */
    fun <T> NetflixResult<T>.trackResult(): NetflixResult<T> = also { logResult(it) }
}
