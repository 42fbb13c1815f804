package com.netflix.games.internal

/** A source of the current time in milliseconds, read where an event's duration is measured. */
interface Clock {
    fun now(): Long

    companion object {
        /** The SDK clock's current time (TimeProvider's, which tests may replace). */
        @JvmStatic
        fun currentTimeMillis(): Long = TimeProvider.currentTimeMillis()
    }
}
