package app.msl.client

import android.os.Looper
import app.agent.DebugEventLogger
import app.drm2.HeaderSource
import app.drm2.ShadowWidevineMediaDrm
import app.msl.session.MslLicenseAgent
import backend.StandInBackend
import backend.await
import backend.testClientContext
import com.netflix.games.ApplicationHolder
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.PreferenceStore
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The platform is one per process, so this test has a sandbox of its own (see NetflixPlatformProviderTest). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["backend", "app.msl.client"])
class MslKeyExchangeTest {
    private val backend = StandInBackend.start(0)

    @After
    fun stop() = backend.stop()

    @Test
    fun theFirstMessageExchangesKeysAndALostSessionIsExchangedAgain() {
        val clientContext = testClientContext()
        val context = clientContext.getContext()
        PreferenceStore.put(context, HeaderSource.GRAPHQL_URL_KEY, backend.graphQlUrl())
        PreferenceStore.put(context, HeaderSource.APPBOOT_URL_KEY, backend.appBootUrl())
        PreferenceStore.put(context, HeaderSource.LOGGING_URL_KEY, backend.loggingUrl())
        ApplicationHolder.initialize(RuntimeEnvironment.getApplication())
        val platform = NetflixPlatformProvider.getOrCreateNetflixPlatform(clientContext) as NetflixPlatformImpl
        platform.start()
        assertSame(StatusConstants.OK, await { withTimeout(20_000) { platform.fetchStatus() } })

        // J18: the start's MSL messages went under a master token issued in a key exchange; both sides hold its keys
        val store = platform.services()!!.getService(MslLicenseAgent::class.java)!!.mslClient.keyStore
        val first = store.masterToken
        assertNotNull(first)
        assertTrue(backend.holdsSessionKeys(first.serialNumber))

        // an event goes up encrypted to the session keys, and the server opens it
        DebugEventLogger.logMessageEvent("sealed event")
        waitFor { backend.uploads().any { it.toString().contains("sealed event") } }

        // the server lost the keys: it asks for a key exchange, the client drops the token and sends again under a new one
        backend.forgetSessionKeys()
        DebugEventLogger.logMessageEvent("after the server lost the keys")
        waitFor { backend.uploads().any { it.toString().contains("after the server lost the keys") } }
        val second = store.masterToken
        assertNotEquals(first.serialNumber, second.serialNumber)
        assertTrue(backend.holdsSessionKeys(second.serialNumber))
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000 // the upload waits its turn behind the start's traffic on a busy machine
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
