/*
 * Exception carrying a numeric code alongside its message and optional cause.
 */
package com.netflix.games.progression.stats

internal class StatsException(val code: Int, message: String, cause: Throwable?) : Exception(message, cause)
