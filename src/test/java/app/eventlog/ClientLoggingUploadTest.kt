package app.eventlog

import android.os.Looper
import app.agent.DebugEventLogger
import com.netflix.cl.Logger
import app.drm2.HeaderSource
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.await
import backend.testClientContext
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.PreferenceStore
import kotlinx.coroutines.withTimeout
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
        PreferenceStore.put(context, HeaderSource.GRAPHQL_URL_KEY, backend.graphQlUrl())
        PreferenceStore.put(context, HeaderSource.APPBOOT_URL_KEY, backend.appBootUrl())
        PreferenceStore.put(context, HeaderSource.LOGGING_URL_KEY, backend.loggingUrl())
        com.netflix.games.ApplicationHolder.initialize(org.robolectric.RuntimeEnvironment.getApplication()) // as the SDK start does before the platform
        val platform = NetflixPlatformProvider.getOrCreateNetflixPlatform(clientContext) as NetflixPlatformImpl
        platform.start()
        assertSame(StatusConstants.OK, await { withTimeout(20_000) { platform.fetchStatus() } })

        // J24: an event logged through the SDK's logger reaches the backend as an upload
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
