package com.netflix.mediaclient.util

/**
 * Counts attempts within a time window of [windowMs]; the caller resets [count] once the window
 * that began at [windowStart] has passed.
 */
class RateLimiter(val windowMs: Long) {
    var count: Int = 0
    var windowStart: Long = 0L
}
