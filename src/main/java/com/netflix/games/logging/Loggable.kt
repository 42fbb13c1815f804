package com.netflix.games.logging

import com.netflix.games.Outcome

/** A class that logs through [metrics] under its [tag]. */
interface Loggable {
    val metrics: Logger

    val tag: String

    /** Logs a failed outcome as a warning and hands the outcome on. */
    fun <V : Any, E : Any> Outcome<V, E>.logFailure(): Outcome<V, E> = also {
        if (it is Outcome.Failure) metrics.warn(tag) { "failed: ${it.error}" }
    }
}
