/*
 * Implements Clock with the system wall clock, boot-relative elapsed realtime, the nanosecond
 * timer and a tick counter, and formats the current tick reading as text.
 */
package com.netflix.games.internal

import android.os.SystemClock

import com.netflix.mediaclient.util.TickCounter
import com.netflix.mediaclient.util.TickFormatter

/**
 * [Clock] implementation that uses the platform specific time-keeping services.
 */
class ClockImpl : com.netflix.games.internal.Clock {
    override fun wallTimeMillis(): Long = System.currentTimeMillis()

    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    override fun nanoTime(): Long = System.nanoTime()

    override fun ticks(): Long = TickCounter.current()

    override fun ticksText(): String = TickFormatter.format(ticks())
}
