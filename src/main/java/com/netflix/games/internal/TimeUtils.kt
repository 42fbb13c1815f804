package com.netflix.games.internal

/** Time readings for measuring durations. */
object TimeUtils {
    /** The monotonic clock. */
    object Clock {
        fun nanoTime(): Long = System.nanoTime()
    }
}
