package com.netflix.nfgsdk.internal.qoe.e.c.a.c.c

import android.os.Build
import android.text.TextUtils
import com.netflix.cl.model.SummaryStatistics
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.util.TestUtils
import com.netflix.nfgsdk.internal.qoe.api.metrics.IMetricAgent
import com.netflix.nfgsdk.internal.qoe.api.metrics.IMetricsListener
import com.netflix.nfgsdk.internal.qoe.impl.capture.HandlerWrapper
import com.netflix.nfgsdk.internal.qoe.impl.capture.metrics.MetricAccumulator
import com.netflix.nfgsdk.internal.qoe.impl.capture.metrics.base.BaseMetrics

/**
 * Base class for metrics that keep summary statistics per sub metric name and call [collectMetrics] every
 * [intervalMs] milliseconds while started.
 *
 * The statistics of a sub metric are created the first time a value is recorded for its name.
 *
 * @param [intervalMs] Period in milliseconds between calls to [collectMetrics].
 */
abstract class CompositeMetrics(agent: IMetricAgent, listener: IMetricsListener?, private val handler: HandlerWrapper, private val intervalMs: Long): BaseMetrics(agent, listener) {
  /**
   * Insertion-ordered, so getMetrics lists sub metrics in the order they were first recorded. Not
   * synchronized; checkThread guards access in debug builds.
   */
  private val metrics: MutableMap<String, MetricAccumulator> = LinkedHashMap()

  protected val snapshotMetrics: Map<String, MetricAccumulator> get() = metrics

  private val tick = object: Runnable {
    override fun run() {
      if (!TestUtils.isRobolectric()) {
        ThreadChecker.checkThread("PerformanceCapture")
      }
      collectMetrics()
      // Reposted only after collectMetrics returns, so each period is intervalMs plus collection
      // time; an exception there ends the cycle.
      handler.asHandler().postDelayed(this, intervalMs)
    }
  }

  override val isValid: Boolean get() = metrics.isEmpty().not() && metrics.any { namedMetrics -> namedMetrics.value.isValid() }
  /**
   * The first collection runs right away, not after intervalMs.
   */
  final override fun start() { super.start(); handler.asHandler().post(tick) }
  final override fun stop() { super.stop(); handler.asHandler().removeCallbacks(tick) }

  fun recordMetric(name: String, value: Double) {
    // Thread assertions are skipped when running under Robolectric
    if (!TextUtils.equals("robolectric", Build.FINGERPRINT)) {
      ThreadChecker.checkThread("PerformanceCapture")
    }

    val summaryStatistic = metrics[name] ?: MetricAccumulator(name).also { metrics[name] = it }
    summaryStatistic.add(value)
  }

  /**
   * Accumulators without valid data are left out, so the result may be empty.
   */
  final override fun getMetrics(): Map<String, SummaryStatistics> = metrics.filterValues { it.isValid() }.mapValues { it.value.toSummaryStatistics() }
  override fun reset() {
    if (!TextUtils.equals("robolectric", Build.FINGERPRINT)) {
      ThreadChecker.checkThread("PerformanceCapture")
    }
    // Accumulators are cleared but kept, so names and their order survive a reset.
    metrics.forEach { it.value.reset() }
  }

  companion object: LogTag("PerformanceCapture")
}
