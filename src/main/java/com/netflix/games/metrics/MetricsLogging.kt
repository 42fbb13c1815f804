package com.netflix.games.metrics

import com.netflix.games.NetflixResult

/** The SDK's logger under the name the game configuration client uses. */
typealias MetricsReporter = com.netflix.games.logging.Logger

/** An API client that logs each result it hands on under its tag. */
interface MetricsLogging {
    val metrics: MetricsReporter

    fun getLoggingTag(): String

    /** Logs this result and hands it on. */
    fun <T> logResult(result: NetflixResult<T>): NetflixResult<T> = result.also {
        val error = it.error
        if (error != null) metrics.error(getLoggingTag()) { "failed: $error" } else metrics.debug(getLoggingTag()) { "succeeded" }
    }
}
