package com.netflix.games.internal

/** The current time as the SDK's start reads it: TimeProvider's clock. */
class TimeSource private constructor() {
    companion object {
        @JvmField
        val INSTANCE = TimeSource()

        fun now(): Long = TimeProvider.clock.currentTimeMillis()
    }
}
