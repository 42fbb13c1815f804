/*
 * Tests crash reporting: a handled exception logged through the API from CrashReportingFactory
 * reaches an installed EventSender when the logger is flushed, and CrashReporterConfig changes
 * follow the app going to the background and the player id. The fake monitor keeps its lifecycle
 * listeners, so the test can call onBackground itself; it always reports foreground. The holder is
 * initialized with that monitor and the config before the API is created.
 */
package com.netflix.games.performance.crashreporting

import backend.testClientContext
import com.netflix.cl.EventSender
import com.netflix.cl.Logger
import com.netflix.cl.model.envelope.LoggingEnvelope
import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.android.app.AppStateMonitor
import com.netflix.mediaclient.service.config.SdkConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CrashReportingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val clientContext = testClientContext()

    /** The app's foreground state, as the SDK's monitor reports it. */
    private val monitor = object : AppStateMonitor {
        // Holds the listeners the SDK registers; the test expects exactly one and calls it
        // directly.
        val listeners = mutableListOf<AppStateMonitor.LifecycleListener>()
        override fun addLifecycleListener(observer: AppStateMonitor.LifecycleListener) { listeners += observer }
        override fun addActivityListener(observer: AppStateMonitor.ActivityListener) = Unit
        override fun removeLifecycleListener(observer: AppStateMonitor.LifecycleListener) { listeners -= observer }
        override fun removeActivityListener(observer: AppStateMonitor.ActivityListener) = Unit
        override fun isForeground() = true
        override fun isBackground() = false
        override fun getActivity() = null
    }

    @Test
    fun handledExceptionsReachClientLoggingAndTheConfigFollowsTheAppAndThePlayer() {
        val sent = ArrayList<LoggingEnvelope>()
        Logger.setEventSender(object : EventSender {
            override fun sendEnvelope(envelope: LoggingEnvelope) { sent.add(envelope) }
            override fun sendWithProfile(envelope: LoggingEnvelope, profileId: String) {}
        })
        sent.clear() // what other tests left queued
        val config = SdkConfig(clientContext, emptyList())
        // The lifecycle listener the test fires later is expected to be registered on the monitor
        // by this point.
        CrashReporterHolder.getInstance().init(app, "token-1", monitor, config)
        val api = CrashReportingFactory.create(DefaultClLogger(), config, clientContext)
        val extended = api as CrashReportingExtendedApi

        api.logHandledException(IllegalStateException("save failed"))
        Logger.flush()
        // single() requires exactly one envelope to have been sent, and it must contain the
        // exception's message.
        assertTrue(sent.single().toJSONObject().toString().contains("save failed"))
        // The sender is removed once the message has been seen, so it does not stay installed.
        Logger.setEventSender(null)

        val seen = ArrayList<CrashReporterConfig>()
        // Every config change is appended, so the last entry is the most recent config.
        extended.registerConfigChangeListener { seen += it }
        // Before the app goes to the background or a player id is set, the config scrubs data.
        assertTrue(extended.getCrashReporterConfig().shouldScrubData)
        monitor.listeners.single().onBackground(monitor)
        CrashReporterHolder.getInstance().updatePlayerId("player-1")
        // After the background event and the player id update, the latest config no longer scrubs
        // data.
        assertFalse(seen.last().shouldScrubData)
        // The config agent asks for no player id, so none is kept.
        assertEquals(null to "token-1", seen.last().playerId to seen.last().crashReporterId)
    }
}
