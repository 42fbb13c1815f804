/*
 * Exercises the telemetry API over the started platform. A custom event and a client-logging event
 * reach the StandInBackend's uploads once Logger is flushed, and an event with more than 8000
 * bytes of data is dropped without throwing. SubGameplayStart and SubGameplayStop set and clear
 * the appId held by GameAppContext, and that appId comes from the start event's gameId.
 */
package com.netflix.games.performance.telemetry

import android.os.Looper
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.testClientContext
import backend.startPlatform
import com.netflix.cl.Logger
import com.netflix.games.internal.DependencyGraph
import com.netflix.nfgsdk.internal.GameAppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Over the started platform (its own sandbox: the platform is one per process). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["com.netflix.games.performance.telemetry"])
class TelemetryTest {
    private val backend = StandInBackend.start(0)

    @After
    fun stop() = backend.stop()

    @Test
    fun gameEventsReachClientLoggingUploadsAndSubGameplayMarksTheGame() {
        val clientContext = testClientContext()
        val app = clientContext.getContext()
        val platform = startPlatform(backend, clientContext)
        val api = DependencyGraph(app).provideTelemetryApi()

        api.logEvent(Custom("LevelCompleted", "{\"level\":3}"))
        api.sendCLEvent("game.mobile.SubGameplayStart", "{\"gameId\":7}")
        // Data past 8000 bytes is refused and the event dropped; the game's call does not fail.
        api.sendCLEvent("TooLarge", "{\"k\":\"${"x".repeat(8000)}\"}")
        assertEquals(7, GameAppContext.getInstance(app).appId)
        // Uploads leave asynchronously, so after the flush the test polls the upload list instead
        // of asserting at once.
        Logger.flush()
        waitFor { backend.uploads().map { it.toString() }.let { u -> u.any { "LevelCompleted" in it } && u.any { "SubGameplayStart" in it } } }
        // This is checked only after both neighbouring events have arrived.
        assertTrue(backend.uploads().none { "TooLarge" in it.toString() })

        api.sendCLEvent("game.mobile.SubGameplayStop", "{}")
        assertNull(GameAppContext.getInstance(app).appId)
    }

    /**
     * Re-evaluates the condition after each main-looper idle and a 10 ms sleep, and fails with
     * "timed out" once 20 seconds pass.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
