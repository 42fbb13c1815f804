/*
 * Base for trackers that own a MetricSession and tell an optional listener when tracking starts,
 * stops or updates. Subclasses supply reset, summaries and hasData, and toJson returns null unless
 * a subclass overrides it.
 */
package com.netflix.nfgsdk.internal.qoe.impl.capture.stats.tracker

import com.netflix.cl.model.SummaryStatistics
import com.netflix.nfgsdk.internal.qoe.api.metric.MetricListener
import com.netflix.nfgsdk.internal.qoe.api.metric.MetricSession
import org.json.JSONException
import org.json.JSONObject

abstract class MetricTracker(val session: MetricSession, private val listener: MetricListener?) {
    var isActive: Boolean = false
        private set

    abstract fun reset()

    open fun start() {
        // Calling start or stop repeatedly notifies the listener only once per actual state
        // change.
        if (!isActive) {
            isActive = true
            listener?.onStart(session)
        }
    }

    open fun stop() {
        if (isActive) {
            isActive = false
            listener?.onStop(session)
        }
    }

    open fun report() {
        // Unlike start and stop, report notifies the listener on every call, whether or not the
        // tracker is active.
        listener?.onUpdate(session)
    }

    abstract fun summaries(): Map<String, SummaryStatistics>

    abstract fun hasData(): Boolean

    @Throws(JSONException::class)
    open fun toJson(): JSONObject? {
        return null
    }
}
