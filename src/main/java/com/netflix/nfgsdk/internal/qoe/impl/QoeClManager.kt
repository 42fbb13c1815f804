/*
 * Builds the QoE features for one session from sampling percentages in the settings, using a
 * single random draw per instance, so every feature is judged against the same threshold. A
 * sampled navigation tracker is registered with the lifecycle registry and drives its foreground
 * and background notifications; without it, Netflix UI visibility changes drive them instead.
 * Sampled CPU, battery, memory and FPS specs are gathered into one metric collector, which is
 * registered as a lifecycle listener only when at least one spec was chosen.
 */
package com.netflix.nfgsdk.internal.qoe.impl

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.TaggedLogger
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.ui.UiVisibilityManager
import com.netflix.nfgsdk.internal.qoe.api.QoeLifecycle
import com.netflix.nfgsdk.internal.qoe.api.QoeManager
import com.netflix.nfgsdk.internal.qoe.api.QoeSettings
import com.netflix.nfgsdk.internal.qoe.api.validity.ValidityChecker
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationTracker
import com.netflix.nfgsdk.internal.qoe.impl.validity.ValidityCheckerImpl
import com.netflix.nfgsdk.internal.qoe.impl.performance.PerformanceMetricsManager as MetricCollector
import com.netflix.nfgsdk.internal.qoe.impl.navigation.NavigationTrackerImpl
import com.netflix.nfgsdk.internal.qoe.impl.navigation.DefaultMetricsProvider
import kotlin.random.Random

internal class QoeClManager(
        context: Context,
        platform: NetflixPlatform,
        settings: QoeSettings
) : QoeManager {
    /**
     * Drawn once in 1..100 and shared by every isSampled call, so sampling is nested: with
     * threshold 40, a feature at 50% is on and one at 30% is off, and any feature with a higher
     * percentage than an enabled one is enabled too; 0% is never and 100% always sampled.
     */
    private val threshold = Random.nextInt(100) + 1
    private val lifecycle: QoeLifecycle = QoeLifecycleRegistry(context)
    private var tracker: NavigationTracker? = null
    private var validator: ValidityChecker? = null

    override fun navigationTracker() = tracker
    override fun validityChecker() = validator

    init {
        if (isSampled(settings.navigationSampling())) {
            tracker = NavigationTrackerImpl(
                metricsProvider = DefaultMetricsProvider(),
                onForeground = { lifecycle.notifyForeground() },
                onBackground = { lifecycle.notifyBackground() }
            ).also {
                lifecycle.addListener(it)
            }
        } else {
            // Fallback so listeners such as the metric collector still get foreground and
            // background events when no tracker exists.
            UiVisibilityManager.registerUiVisibilityChangeListener(object : UiVisibilityManager.UiVisibilityListener {
                override fun onNetflixUiVisibilityChange(uiIsVisible: Boolean) {
                    if (uiIsVisible) {
                        lifecycle.notifyForeground()
                    } else {
                        lifecycle.notifyBackground()
                    }
                }
            })
        }
        if (isSampled(settings.validitySampling())) {
            validator = ValidityCheckerImpl()
        }
        buildList {
            if (isSampled(settings.cpuSampling())) {
                add(MetricCollector.cpuSpec())
            }
            if (isSampled(settings.batterySampling())) {
                add(MetricCollector.batterySpec())
            }
            if (isSampled(settings.memorySampling())) {
                addAll(MetricCollector.memorySpecs())
            }
            if (isSampled(settings.systemSampling())) {
                add(MetricCollector.fpsSpec())
            }
        }.let { metrics -> if (metrics.isNotEmpty()) MetricCollector(context, platform, true, metrics) else null }?.also(lifecycle::addListener)
    }

    // Sampled when the random threshold (1..100) falls within the configured percentage.
    private fun isSampled(samplingPercentage: Int): Boolean {
        return (threshold <= samplingPercentage).also {
            Log.d(logTag, "threshold($threshold) <= samplingPercentage($samplingPercentage) || BuildConfig.ENABLE_QOE_CL(false = $it)")
        }
    }

    companion object : TaggedLogger("QoeClManager")
}
