package com.netflix.games

/** A result together with the trace id of the server response it came from. */
data class TracedResult<T>(val result: NetflixResult<T>, val traceId: String?)
