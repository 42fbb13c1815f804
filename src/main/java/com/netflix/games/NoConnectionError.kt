package com.netflix.games

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Holds a fixed ten second timeout.
 */
object NoConnectionError {
    private val timeout: Duration = 10.seconds

    @JvmStatic
    fun NoConnectionError(): Duration = timeout
}
