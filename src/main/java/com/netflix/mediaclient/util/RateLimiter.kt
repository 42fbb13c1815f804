package com.netflix.mediaclient.util

/**
 * Counts attempts within a time window of [windowMs]; the caller resets [count] once the window
 * that began at [windowStart] has passed.
 */
class RateLimiter(val windowMs: Long) {
    var count: Int = 0
    var windowStart: Long = 0L

    /**
     * Counts an attempt; true when it is past the tenth within the current window (a window that has
     * passed starts again with this attempt).
     */
    @Synchronized
    fun isOverLimit(): Boolean {
        val now = System.currentTimeMillis()
        if (count == 0 || now - windowStart > windowMs) {
            count = 0
            windowStart = now
        }
        count++
        return count > 10
    }
}
