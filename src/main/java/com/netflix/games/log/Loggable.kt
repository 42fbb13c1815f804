package com.netflix.games.log

/** A helper that logs its debug lines under its own tag. */
interface Loggable {
    val metrics: MetricsReporter

    val tag: String

    fun logDebug(msg: String) = metrics.debug(tag) { msg }
}
