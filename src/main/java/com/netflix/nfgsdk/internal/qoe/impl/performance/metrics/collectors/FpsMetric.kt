/*
 * Counts the frames the main thread's Choreographer draws, and StatefulMetric turns the count into
 * frames per second between two polls. activate() starts a self-reposting frame callback on the
 * main looper, and deactivate() removes it.
 */
package com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import com.netflix.nfgsdk.internal.qoe.api.metric.MetricType
import com.netflix.nfgsdk.internal.qoe.impl.performance.MetricsScheduler
import com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors.common.StatefulMetric

/** Frames the app's main thread drew per second between two readings, counted while it samples. */
class FpsMetric(context: Context, scheduler: MetricsScheduler, interval: Long, sampling: Boolean) :
    StatefulMetric(MetricType.FPS, scheduler, interval, sampling, "fps") {
    /**
     * Written by frame callbacks on the main thread and read by count() on the scheduler's thread.
     */
    @Volatile
    private var frames = 0L
    private val main = Handler(Looper.getMainLooper())

    /**
     * A Choreographer callback fires once, so doFrame posts itself again each frame while the
     * collector samples.
     */
    private val frameCounter = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            frames++
            if (isActive()) Choreographer.getInstance().postFrameCallback(this)
        }
    }

    /**
     * The raw total count; with 120 more frames over 2 s, StatefulMetric records 60.0.
     */
    override fun count(): Double = frames.toDouble()

    override fun activate() {
        // Taken before super.activate() sets the flag, so a repeated activate posts no second
        // callback that would double the count.
        val counting = isActive()
        super.activate()
        // Choreographer.getInstance() is per thread, so the call must run on the main looper to
        // count that thread's frames.
        if (!counting) main.post { Choreographer.getInstance().postFrameCallback(frameCounter) }
    }

    override fun deactivate() {
        super.deactivate()
        // The removal also runs on the main thread, and the isActive() check in doFrame stops a
        // callback that is already pending.
        main.post { Choreographer.getInstance().removeFrameCallback(frameCounter) }
    }
}
