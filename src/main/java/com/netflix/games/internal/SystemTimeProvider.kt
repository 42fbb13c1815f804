package com.netflix.games.internal

/** The [Clock] over the SDK's clock ([TimeSource]). */
object SystemTimeProvider : Clock {
    override fun now(): Long = TimeSource.now()
}
