package com.netflix.games.internal

/** The device's wall clock, in milliseconds. */
object SystemClock : Clock {
    override fun now(): Long = System.currentTimeMillis()
}
