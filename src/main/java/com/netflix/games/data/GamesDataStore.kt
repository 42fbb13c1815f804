package com.netflix.games.data

import com.netflix.games.GamesLogger
import com.netflix.games.logging.Logger
import com.netflix.games.metrics.MetricsRecorder

/** The games clients' shared store of what they record: the SDK's log. */
class GamesDataStore : MetricsRecorder {
    private val logger: Logger = GamesLogger()

    override fun record(tag: String, message: String) = logger.log(tag, message)
}
