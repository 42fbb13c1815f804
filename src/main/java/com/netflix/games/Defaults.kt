package com.netflix.games

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** Limits the API clients share. */
object Defaults {
    /** How long a client waits on the server before it gives up on a request. */
    fun defaultTimeout(): Duration = 30.seconds
}
