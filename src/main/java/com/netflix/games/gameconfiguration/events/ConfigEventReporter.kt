package com.netflix.games.gameconfiguration.events

import com.netflix.games.NetflixResult

/** Reports a configuration request: its start, then its end or its rejection before the fetch. */
internal interface ConfigEventReporter {
    fun reportStart(requestId: String)

    fun reportEnd(result: NetflixResult<String>, durationMs: Long, requestId: String)

    fun reportError(result: NetflixResult<String>, durationMs: Long, requestId: String)
}
