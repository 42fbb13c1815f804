package com.netflix.games.log

import com.netflix.games.Outcome
import com.netflix.games.logging.LoggingComponent

/** A helper that logs its debug lines under its own tag. */
interface Loggable : LoggingComponent {
    val metrics: MetricsReporter

    val tag: String

    override fun logger() = metrics

    override fun logTag() = tag

    /** Logs a failed outcome as a warning and hands the outcome on. */
    fun <V : Any, E : Any> Outcome<V, E>.logFailure(): Outcome<V, E> = also {
        if (it is Outcome.Failure) metrics.warn(tag) { "failed: ${it.error}" }
    }
}
