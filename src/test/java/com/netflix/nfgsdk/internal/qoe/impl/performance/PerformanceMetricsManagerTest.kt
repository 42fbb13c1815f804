/*
 * Runs PerformanceMetricsManager with the CPU and memory specs on a main-thread handler. A logging
 * EventSender appends each sent envelope's JSON to one text buffer. The test lets real time pass,
 * switches navigation level twice, and counts the performanceCapture traces in that text.
 */
package com.netflix.nfgsdk.internal.qoe.impl.performance

import android.os.Handler
import android.os.Looper
import backend.testClientContext
import com.netflix.cl.EventSender
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.envelope.LoggingEnvelope
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.mediaclient.service.NetflixPlatformProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PerformanceMetricsManagerTest {
    /**
     * Every envelope's JSON is appended here. Traces are counted by splitting on their category
     * text.
     */
    private val sent = StringBuilder()

    @After
    fun tearDown() = Logger.setEventSender(null)

    @Test
    fun aNavigationLevelLongerThanASecondIsReportedWithItsMetricsAndAShorterOneIsNot() {
        val platform = NetflixPlatformProvider.getOrCreateNetflixPlatform(testClientContext())
        val main = Handler(Looper.getMainLooper())
        // The scheduler returns the main handler, so the manager's posted work runs only when the
        // main looper is idled.
        val manager = PerformanceMetricsManager(
            RuntimeEnvironment.getApplication(), platform, true,
            listOf(PerformanceMetricsManager.cpuSpec()) + PerformanceMetricsManager.memorySpecs(),
            object : MetricsScheduler { override fun getHandler() = main },
        )
        Logger.setEventSender(object : EventSender {
            override fun sendEnvelope(envelope: LoggingEnvelope) { sent.append(envelope.toJSONObject()) }
            override fun sendWithProfile(envelope: LoggingEnvelope, profileId: String) {}
        })
        manager.start()
        shadowOf(Looper.getMainLooper()).idle()
        // 1100 ms of real time passes, so the level current before the first startSession has
        // lasted over a second when it is left.
        Thread.sleep(1100)

        // The level left after more than a second is reported; the next one, left at once, is not.
        Logger.startSession(NavigationLevel(AppView.values().first(), null))
        shadowOf(Looper.getMainLooper()).idle()
        Logger.startSession(NavigationLevel(AppView.values().last(), null))
        shadowOf(Looper.getMainLooper()).idle()
        Logger.flush()

        // Splitting gives one piece more than the number of matches; for example, two traces give
        // three pieces, so 2.
        val traces = sent.split("\"cat\":\"performanceCapture\"").size - 1
        assertEquals(1, traces)
        // The three texts may appear anywhere in the collected JSON, not necessarily in the same
        // trace.
        assertTrue(sent.contains("\"runtimeUsedMb\"") && sent.contains("\"cpuPercent\"") && sent.contains("\"state\":\"foreground\""))
    }
}
