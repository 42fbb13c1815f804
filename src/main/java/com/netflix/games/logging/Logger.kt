package com.netflix.games.logging

/**
 * The SDK's logger (GamesLogger): messages are built lazily by level; log writes a built message at
 * debug level.
 */
interface Logger {
    fun error(tag: String, msg: () -> String)

    fun info(tag: String, msg: () -> String)

    fun warn(tag: String, msg: () -> String)

    fun debug(tag: String, msg: () -> String)

    fun log(tag: String, msg: String) = debug(tag) { msg }
}
