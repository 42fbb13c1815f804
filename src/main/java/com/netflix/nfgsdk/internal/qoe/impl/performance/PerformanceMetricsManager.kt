/*
 * Runs a set of performance collectors (FPS, CPU, battery and memory) and turns their statistics
 * into performance trace events each time a navigation level starts or ends. The constructor
 * builds one collector per spec and registers for app foreground/background callbacks and for
 * session callbacks from the Logger. Each navigation change posts a report to the scheduler's
 * handler. The report gathers statistics, histograms and extras into the shared TraceBuilder, logs
 * the trace only if it lasts over one second, then resets the collectors and opens a new window.
 * start() must run first, because collectMetrics does nothing while the manager is inactive.
 */
package com.netflix.nfgsdk.internal.qoe.impl.performance

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.NetlixAppState
import com.netflix.cl.model.context.PerformanceTrace
import com.netflix.cl.model.event.discrete.PerformanceTraceReported
import com.netflix.cl.model.event.discrete.SystemPerformanceTraceReported
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.util.NavigationLevelCollector
import com.netflix.cl.util.SessionListener
import com.netflix.games.internal.TimeUtils
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogMessage
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.android.app.AppStateMonitor
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.ActivityMetrics
import com.netflix.nfgsdk.internal.qoe.api.metric.MetricType
import com.netflix.nfgsdk.internal.qoe.api.metrics.MetricsLifecycle
import com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.HistogramMetric
import com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors.BatteryMetric
import com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors.CpuMetric
import com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors.FpsMetric
import com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors.MetricCollector
import com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors.ProcessMemoryMetric
import com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors.RuntimeMemoryMetric
import com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors.SystemMemoryMetric
import com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors.common.PollingMetric
import com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors.common.StatefulMetric
import com.netflix.nfgsdk.internal.qoe.impl.performance.metrics.collectors.common.TraceSection
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Runs the performance metric collectors and reports their statistics as performance traces
 * whenever a navigation level starts or ends.
 */
class PerformanceMetricsManager(
    private val context: Context,
    private val platform: NetflixPlatform,
    private var traceEnabled: Boolean,
    private val metricSpecs: List<MetricSpec>,
    private val scheduler: MetricsScheduler = DefaultMetricsScheduler()
) : MetricsLifecycle,
    ActivityMetrics.Callbacks {

    /**
     * Sets the active flag before calling collectMetrics, because that call returns at once while
     * the manager is inactive.
     */
    override fun start() {
        active = true
        collectMetrics()
    }

    /**
     * Clearing the flag makes later collectMetrics calls from foreground or session callbacks do
     * nothing until start() is called again.
     */
    override fun stop() {
        active = false
        deactivateCollectors()
    }

    /**
     * Holds one collector per metric type. If two specs name the same type, associateTo keeps only
     * the collector built from the later spec.
     */
    private val collectors: Map<MetricType, MetricCollector>
    private var active = false
    /**
     * Id of the PerformanceTrace context currently registered with the Logger. beginTrace replaces
     * it, so at most one such context added here is live at a time.
     */
    private var traceContextId: Long? = null
    // Start of the current trace window, in nanoseconds
    private var windowStartNanos = TimeUtils.Clock.nanoTime()

    /**
     * Metric types in this set are skipped by collectMetrics and switched off by updateViews,
     * whatever the current view.
     */
    private val suppressedMetrics: MutableSet<MetricType> = hashSetOf()
    /**
     * For each view, the metric types that updateViews switches off while that view is current. It
     * is filled in init from each spec's views.
     */
    private val viewMetrics: MutableMap<AppView, MutableList<MetricType>> = mutableMapOf()
    /**
     * A single builder reused across trace windows. beginTrace clears it and opens the next
     * window.
     */
    private val traceBuilder = TraceBuilder()

    private val sessionObserver = SessionObserver()
    private val activityCallbacks = ActivityCallbacks()
    /**
     * The navigation level whose window is being measured. Session callbacks read it before
     * replacing it.
     */
    private var currentLevel: NavigationLevel? = null

    init {
        // Builds the collectors and, in the same pass, records each spec's metric under every view
        // it lists.
        collectors = metricSpecs.associateTo(mutableMapOf()) { spec ->
            spec.views.forEach { view ->
                viewMetrics.getOrPut(view) { mutableListOf() }.add(spec.metric)
            }

            // The when covers each MetricType branch, so every spec yields a collector. Only the
            // memory-independent CPU and runtime-memory collectors are built without a Context.
            val collector = when (spec.metric) {
                MetricType.FPS -> FpsMetric(context, scheduler, spec.interval, spec.sampling)
                MetricType.CPU -> CpuMetric(scheduler, spec.interval, spec.sampling)
                MetricType.Battery -> BatteryMetric(context, scheduler, spec.interval, spec.sampling)
                MetricType.SystemMemory -> SystemMemoryMetric(
                    context,
                    scheduler,
                    spec.interval,
                    spec.sampling
                )
                MetricType.RuntimeMemory -> RuntimeMemoryMetric(scheduler, spec.interval, spec.sampling)
                MetricType.ProcessMemory -> ProcessMemoryMetric(
                    context,
                    scheduler,
                    spec.interval,
                    spec.sampling
                )
            }

            spec.metric to collector
        }

        // The !! throws during construction if the platform has no services yet.
        platform.services()!!.appForegroundMonitor()
            .addLifecycleListener(activityCallbacks)
        NavigationLevelCollector.initListener()
        Logger.addSessionListeners(sessionObserver)
        // Seeds the level from the collector, so the first onStartSession reports against the
        // level that was current at construction.
        if (currentLevel == null) {
            currentLevel = NavigationLevelCollector.getCurrentNavigationLevel()
        }
    }

    /**
     * These lifecycle overrides only forward to the interface defaults and add no behaviour.
     */
    override fun onCreate(activity: NetflixActivity?) {
        super.onCreate(activity)
    }

    @Throws(JSONException::class)
    override fun onResume(activity: NetflixActivity?) {
        super.onResume(activity)
    }

    override fun onStart(activity: NetflixActivity?) {
        super.onStart(activity)
    }

    override fun onRestoreState(activity: NetflixActivity?, inState: Bundle?) {
        super.onRestoreState(activity, inState)
    }

    override fun onPause(activity: NetflixActivity?) {
        super.onPause(activity)
    }

    override fun onStop(activity: NetflixActivity?) {
        super.onStop(activity)
    }

    override fun onSaveState(activity: NetflixActivity?, outState: Bundle?) {
        super.onSaveState(activity, outState)
    }

    /**
     * Opens a new trace window only while tracing is enabled. Collectors are activated either way,
     * except for suppressed types.
     */
    fun collectMetrics() {
        if (!active) {
            return
        }

        if (traceEnabled) {
            beginTrace()
        }

        collectors.asSequence()
            .filter { pair -> pair.value.metricType !in suppressedMetrics }
            .forEach { pair -> pair.value.activate() }
    }

    /**
     * Runs regardless of the active flag. Collectors stay off until collectMetrics or updateViews
     * turns them on again.
     */
    fun deactivateCollectors() {
        collectors.values.forEach {
            it.deactivate()
        }
    }

    /**
     * Clears every collector. Any active polling collector then samples at once, so the new window
     * starts with a data point.
     */
    private fun resetCollectors() {
        collectors.values.forEach {
            it.reset()

            if (it is PollingMetric && it.isActive()) {
                it.collect()
            }
        }
    }

    /**
     * Runs on the scheduler's handler thread. foreground is the traceEnabled value captured when
     * the report was posted.
     */
    private fun reportTrace(navigationLevel: NavigationLevel?, foreground: Boolean) {
        var collected = false
        val traceBuilder = traceBuilder

        // The capture section is skipped when the build fingerprint is the Robolectric test value.
        if (!TextUtils.equals("robolectric", Build.FINGERPRINT)) {
            TraceSection.begin("PerformanceCapture")
        }

        // Example: a report 0.4 s after beginTrace is under the one-second minimum, so the
        // collectors are reset, collected stays false and nothing is logged.
        var nanoTimeDiff = TimeUtils.Clock.nanoTime() - windowStartNanos
        if (nanoTimeDiff < MIN_WINDOW_NANOS) {
            resetCollectors()
        } else {
            val extra = JSONObject()
            collectors.values.forEach {
                // In the background every collector takes a final sample. In the foreground only
                // stateful collectors do.
                if (!foreground || it is StatefulMetric) {
                    it.collect()
                }

                if (it.hasData()) {
                    // Null statistics are skipped, so a collector with partial data still
                    // contributes its non-null values.
                    it.statistics().forEach { entry ->
                        if (entry.value != null) {
                            traceBuilder.addStatistics(TRACE_CATEGORY, entry.key, entry.value!!)
                        }
                    }

                    if (it is HistogramMetric) {
                        it.histograms().forEach {entry ->
                            if (entry.value != null) {
                                traceBuilder.addHistogram(TRACE_CATEGORY, entry.key, entry.value!!)
                            }
                        }
                    }

                    val extras = it.extras()
                    if (extras != null) {
                        // Extras from all collectors are merged into one object, so a key repeated
                        // by a later collector overwrites the earlier value.
                        extras.keys().forEach {key ->
                            extra.put(key, extras[key])
                        }
                    }

                    collected = true
                }
            }

            // The trace is only written when at least one collector had data, and it is tagged
            // with the app state and the view of the level being closed.
            if (collected) {
                traceBuilder.report(
                    TRACE_CATEGORY,
                    state = if (foreground) NetlixAppState.foreground else NetlixAppState.background,
                    view = navigationLevel?.view,
                    data = extra
                )
            }
        }

        if (collected) {
            val reportTrace = traceBuilder.build(TraceReportFactory())
            // only log traces that are longer than 1s
            if (isLongTrace(reportTrace)) {
                Logger.logEvent(reportTrace)
            }
        }

        // Clean up state and restart
        resetCollectors()
        beginTrace()
    }

    /**
     * Reads the dur field of the first traceEvents entry and compares it with 1,000,000
     * microseconds. For example, a dur of 850000 returns false and the trace is dropped.
     */
    private fun isLongTrace(report: PerformanceTraceReported): Boolean {
        return try {
            val summary = report.data.getJSONArray("traceEvents").get(0) as JSONObject
            val duration = summary.getLong("dur")
            duration > MIN_TRACE_MICROS
        } catch (e: Exception) {
            val logMessage = LogMessage()
            logMessage.message = "Error checking if we should endSystemPerformanceTrace"
            logMessage.throwable = e
            // A LogMessage built here has no tag, so the companion's tag is used.
            val tag = logMessage.tag ?: logTag
            if (logMessage.throwable != null) {
                Log.error(tag, logMessage.throwable!!, logMessage.message)
            } else if (logMessage.message != null) {
                Log.error(tag, logMessage.message!!)
            }
            false
        }
    }

    /**
     * Resets the state of reportTrace to prepare for next trace set
     */
    private fun beginTrace() {

        // The window start is taken first, so the one-second check in reportTrace measures from
        // this point.
        windowStartNanos = TimeUtils.Clock.nanoTime()
        traceBuilder.reset()
        traceBuilder.begin(TRACE_CATEGORY)

        // The previous context is removed before a new one is added, so contexts do not pile up
        // across windows.
        if (traceContextId != null) {
            Logger.removeContext(traceContextId!!)
        }

        traceContextId = Logger.addContext(PerformanceTrace())
    }

    /**
     * Reporting is posted to the scheduler's handler rather than run inline. The level and
     * foreground flag are the values at the time of posting.
     */
    private fun scheduleReport(navigationLevel: NavigationLevel?, foreground: Boolean) {
        scheduler.getHandler().post(object : Runnable {
            override fun run() {
                this@PerformanceMetricsManager.reportTrace(navigationLevel, foreground)
            }
        })
    }

    /**
     * Example: if view A lists FPS, moving from B to A switches FPS off and moving from A back to
     * B switches it on again. A null new view leaves every collector as it is.
     */
    private fun updateViews(oldLevel: AppView?, newLevel: AppView?) {
        if ((oldLevel == null || !viewMetrics.containsKey(oldLevel))
            && (newLevel == null || !viewMetrics.containsKey(newLevel))
            && suppressedMetrics.isEmpty()
        ) {
            // Nothing to do here
            return
        }

        if (newLevel == null) {
            return
        }

        collectors.values.forEach {
            // The two tests are exact opposites, so each collector ends up off if it is excluded
            // for the new view or suppressed, and on otherwise.
            if (it.isActive()
                && ((viewMetrics[newLevel]?.contains(it.metricType) == true)
                        || suppressedMetrics.contains(it.metricType))) {
                it.deactivate()
            }

            if (!it.isActive()
                && !((viewMetrics[newLevel]?.contains(it.metricType) == true)
                        || suppressedMetrics.contains(it.metricType))) {
                it.activate()
            }
        }
    }

    inner class SessionObserver : SessionListener {
        override fun onStartSession(session: Session) {
            if (session !is NavigationLevel) {
                return
            }

            // Without a seeded level, the first starting level is reported as its own previous
            // window.
            if (currentLevel == null) {
                currentLevel = session
            }

            // Closes the window of the previous level. After a background period traceEnabled is
            // false, so that report is marked as background.
            scheduleReport(currentLevel, traceEnabled)
            // This synchronous call runs before the posted report. With tracing still disabled it
            // only reactivates collectors, and the posted report then begins the next trace.
            if (!traceEnabled) {
                collectMetrics()
                traceEnabled = true
            }

            // The view of the previous level is read before currentLevel is overwritten on the
            // next line.
            updateViews(currentLevel?.view, session.view)
            currentLevel = session
        }

        override fun onEndSession(session: Session, sessionEndedEvent: SessionEnded) {
            if (session !is NavigationLevel) {
                return
            }

            // An ending level is reported under its own view, unlike onStartSession, which reports
            // the previous level.
            scheduleReport(session, traceEnabled)

            // The level now current after the end comes from the collector, not from this
            // callback.
            currentLevel = NavigationLevelCollector.getCurrentNavigationLevel()
            updateViews(session.view, currentLevel?.view)
        }
    }

    inner class ActivityCallbacks : AppStateMonitor.LifecycleListener {
        override fun onForeground(monitor: AppStateMonitor?) {
            collectMetrics()
        }

        /**
         * Disabling tracing makes the next report carry the background state and stops
         * collectMetrics from opening a new window.
         */
        override fun onBackground(monitor: AppStateMonitor?) {
            traceEnabled = false
            deactivateCollectors()
        }
    }

    /**
     * Produces the system-level variant of the performance trace event that TraceBuilder.build
     * returns.
     */
    private class TraceReportFactory : TraceBuilder.ReportFactory {
        override fun create(data: JSONObject, args: Long?, errDisplay: Long): PerformanceTraceReported {
            return SystemPerformanceTraceReported(data, args, errDisplay)
        }
    }

    /**
     * Default specs list no views, so these metrics are never switched off by view changes.
     */
    companion object : LogTag("PerformanceMetricsManager") {
        fun memorySpecs(): List<MetricSpec> {
            return MEMORY_SPECS
        }

        fun batterySpec(): MetricSpec {
            return BATTERY_SPEC
        }

        fun cpuSpec(): MetricSpec {
            return CPU_SPEC
        }

        fun fpsSpec(): MetricSpec {
            return FPS_SPEC
        }

        private const val TRACE_CATEGORY = "performanceCapture"

        /**
         * One second in each unit: 1,000,000,000 ns for the sampling window and 1,000,000 µs for
         * the logged trace duration.
         */
        private val MIN_WINDOW_NANOS = TimeUnit.SECONDS.toNanos(1)
        private val MIN_TRACE_MICROS = TimeUnit.SECONDS.toMicros(1)

        /**
         * Sampling intervals in milliseconds: process memory every 300000 ms, battery and system
         * memory every 60000 ms, and CPU, FPS and runtime memory every 10000 ms.
         */
        private val PROCESS_MEMORY_INTERVAL_MS =
            TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES)
        private val BATTERY_INTERVAL_MS =
            TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES)
        private val SYSTEM_MEMORY_INTERVAL_MS =
            TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES)
        private val CPU_INTERVAL_MS =
            TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS)
        private val FPS_INTERVAL_MS =
            TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS)
        private val RUNTIME_MEMORY_INTERVAL_MS =
            TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS)
        private val MEMORY_SPECS = listOf(
            MetricSpec(MetricType.RuntimeMemory, emptyList(), RUNTIME_MEMORY_INTERVAL_MS),
            MetricSpec(MetricType.ProcessMemory, emptyList(), PROCESS_MEMORY_INTERVAL_MS),
            MetricSpec(MetricType.SystemMemory, emptyList(), SYSTEM_MEMORY_INTERVAL_MS)
        )
        private val BATTERY_SPEC = MetricSpec(MetricType.Battery, emptyList(), BATTERY_INTERVAL_MS)

        private val CPU_SPEC = MetricSpec(MetricType.CPU, emptyList(), CPU_INTERVAL_MS)
        private val FPS_SPEC = MetricSpec(MetricType.FPS, emptyList(), FPS_INTERVAL_MS)
    }
}
