/*
 * A singleton TimeProvider that forwards every time query to the mutable delegate, which starts as
 * MetricsImpl. Reassigning delegate changes the clock that all callers see at once.
 */
package com.netflix.games.internal

object MetricsDelegate : TimeProvider {
    @JvmField
    var delegate: TimeProvider = MetricsImpl()

    override fun currentTimeMillis(): Long = delegate.currentTimeMillis()
    override fun elapsedRealtime(): Long = delegate.elapsedRealtime()
    override fun uptimeMillis(): Long = delegate.uptimeMillis()
    override fun nanoTime(): Long = delegate.nanoTime()
    override fun timeZoneId(): String = delegate.timeZoneId()
}
