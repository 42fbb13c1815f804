package com.netflix.games.log

import com.netflix.games.logging.LoggingComponent

/** A helper that logs its debug lines under its own tag. */
interface Loggable : LoggingComponent {
    val metrics: MetricsReporter

    val tag: String

    override fun logger() = metrics

    override fun logTag() = tag
}
