package com.netflix.games.internal

/** The [Clock] over the SDK's clock ([TimeProvider]). */
object SystemTimeProvider : Clock {
    override fun now(): Long = TimeProvider.clock.currentTimeMillis()
}
