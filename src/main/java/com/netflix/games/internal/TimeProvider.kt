package com.netflix.games.internal

/** The clock the SDK reads the current time from. */
object TimeProvider {
    fun interface Clock {
        fun currentTimeMillis(): Long
    }

    @JvmStatic
    var clock: Clock = Clock { System.currentTimeMillis() }

    @JvmStatic
    fun currentTimeMillis(): Long = clock.currentTimeMillis()
}
