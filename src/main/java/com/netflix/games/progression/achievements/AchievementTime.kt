package com.netflix.games.progression.achievements

import com.netflix.games.internal.TimeProvider

/**
 * When a pending unlock is given up: its request is 72 hours old and it has been tried ten times.
 */
object AchievementTime {
    private const val EXPIRY_MS = 259_200_000L
    private const val MAX_ATTEMPTS = 10

    fun now(): Long = TimeProvider.currentTimeMillis()

    /** A missing request time never expires. */
    fun hasExpired(requestTime: Long?): Boolean = requestTime != null && now() - requestTime >= EXPIRY_MS

    fun hasExpired(attempts: Int): Boolean = attempts >= MAX_ATTEMPTS
}
