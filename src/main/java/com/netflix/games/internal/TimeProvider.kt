package com.netflix.games.internal

import java.time.Instant

/** The clock the SDK reads the current time from. */
object TimeProvider {
    fun interface Clock {
        fun currentTimeMillis(): Long

        fun now(): Long = currentTimeMillis()

        /** The SDK's clock, as [TimeProvider.currentTimeMillis]. */
        companion object {
            fun currentTimeMillis(): Long = TimeProvider.currentTimeMillis()
        }
    }

    @JvmStatic
    var clock: Clock = Clock { System.currentTimeMillis() }

    @JvmStatic
    fun currentTimeMillis(): Long = clock.currentTimeMillis()

    /** The current time as an ISO-8601 timestamp. */
    @JvmStatic
    fun currentTimestamp(): String = Instant.ofEpochMilli(currentTimeMillis()).toString()
}
