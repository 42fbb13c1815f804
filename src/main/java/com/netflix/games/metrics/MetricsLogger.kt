package com.netflix.games.metrics

import com.netflix.games.logging.Logger

/** Where the API clients log the calls the game makes: the SDK's logger. */
typealias Metrics = Logger

/** An API client that logs each call the game makes under its tag. */
interface MetricsLogger {
    val metrics: Metrics
    val tag: String

    fun logCall(call: String) = metrics.log(tag, call)
}
