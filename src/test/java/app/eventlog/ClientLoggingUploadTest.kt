package app.eventlog

import android.os.Looper
import app.agent.DebugEventLogger
import com.netflix.cl.Logger
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.await
import backend.testClientContext
import backend.startPlatform
import com.netflix.mediaclient.android.app.StatusConstants
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The platform is one per process, so this test has a sandbox of its own (see NetflixPlatformProviderTest). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["backend", "app.eventlog"])
class ClientLoggingUploadTest {
    private val backend = StandInBackend.start(0)

    @After
    fun stop() = backend.stop()

    @Test
    fun loggedEventsAndTheLastCrashAreUploadedToTheBackendAsMslMessages() {
        val clientContext = testClientContext()
        val context = clientContext.getContext()
        val platform = startPlatform(backend, clientContext)
        assertSame(StatusConstants.OK, await { platform.fetchStatus() })

        // An event logged through the SDK's logger reaches the backend as an upload
        DebugEventLogger.logMessageEvent("first event")
        waitFor { backend.uploads().any { it.toString().contains("first event") } }

        // Crash capture: the logging agent keeps a crash of this run, and the next start reports it
        Thread { throw IllegalStateException("crashed in a test") }.apply { start(); join() }
        SessionReporter.startSession(context)
        Logger.flush()
        waitFor {
            backend.uploads().any { it.toString().contains("LastAppCrashed") && it.toString().contains("crashed in a test") }
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
