package com.netflix.games.internal

/** Time readings for measuring durations. */
object TimeUtils {
    /** Milliseconds since boot, sleep included (game-play session durations). */
    fun now(): Long = android.os.SystemClock.elapsedRealtime()

    /** The monotonic clock. */
    object Clock {
        fun nanoTime(): Long = System.nanoTime()
    }
}
