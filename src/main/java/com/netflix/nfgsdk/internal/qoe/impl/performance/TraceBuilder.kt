package com.netflix.nfgsdk.internal.qoe.impl.performance

import com.netflix.cl.model.AppView
import com.netflix.cl.model.NetlixAppState
import com.netflix.cl.model.SummaryStatistics
import com.netflix.cl.model.event.discrete.PerformanceTraceReported
import com.netflix.games.internal.TimeUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds one performance trace in the trace-event JSON form: per category one complete event
 * ("ph": "X") from begin() to report(), with "ts" and "dur" in microseconds and the statistics,
 * histograms, app state, view and extra data in its "args".
 */
class TraceBuilder {
    interface ReportFactory {
        fun create(data: JSONObject, args: Long?, errDisplay: Long): PerformanceTraceReported
    }

    private class Section(val startMillis: Long, val startNanos: Long) {
        val args = JSONObject()
        var durationMicros: Long? = null
    }

    private val sections = LinkedHashMap<String, Section>()

    fun reset() = sections.clear()

    fun begin(category: String) {
        sections[category] = Section(System.currentTimeMillis(), TimeUtils.Clock.nanoTime())
    }

    fun addStatistics(category: String, name: String, statistics: SummaryStatistics) {
        section(category).args.put(name, statistics.toJSONObject())
    }

    fun addHistogram(category: String, name: String, histogram: JSONObject) {
        section(category).args.put(name, histogram)
    }

    /** Ends the category's event now. */
    fun report(category: String, state: NetlixAppState, view: AppView?, data: JSONObject) {
        val section = section(category)
        section.durationMicros = (TimeUtils.Clock.nanoTime() - section.startNanos) / 1000
        section.args.put("state", state.name).put("view", view?.name).put("data", data)
    }

    /** The trace of the ended events; its start and duration (ms) are the first event's. */
    fun build(factory: ReportFactory): PerformanceTraceReported {
        val events = JSONArray()
        sections.forEach { (category, section) ->
            section.durationMicros?.let {
                events.put(
                    JSONObject().put("name", category).put("cat", category).put("ph", "X")
                        .put("ts", section.startMillis * 1000).put("dur", it).put("args", section.args)
                )
            }
        }
        val first = sections.values.firstOrNull { it.durationMicros != null }
        return factory.create(JSONObject().put("traceEvents", events), first?.startMillis, (first?.durationMicros ?: 0L) / 1000)
    }

    private fun section(category: String) =
        sections.getOrPut(category) { Section(System.currentTimeMillis(), TimeUtils.Clock.nanoTime()) }
}
