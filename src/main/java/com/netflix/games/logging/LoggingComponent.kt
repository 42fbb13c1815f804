package com.netflix.games.logging

/**
 * A helper that logs under its own tag: it names its [logger] and [logTag], or, as a
 * [com.netflix.games.log.Loggable] (the sharing clients), its metrics and tag.
 */
interface LoggingComponent {
    fun logger(): Logger

    fun logTag(): String

    fun logDebug(msg: String) = logger().debug(logTag()) { msg }

    fun logError(msg: String) = logger().error(logTag()) { msg }
}
