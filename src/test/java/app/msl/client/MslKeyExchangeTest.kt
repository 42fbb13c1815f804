package app.msl.client

import android.os.Looper
import app.agent.DebugEventLogger
import app.drm2.ShadowWidevineMediaDrm
import app.msl.session.MslLicenseAgent
import backend.StandInBackend
import backend.await
import backend.startPlatform
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.msl.WidevineCryptoContext
import com.netflix.msl.tokens.MasterToken
import javax.crypto.spec.SecretKeySpec
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
    fun theFirstMessageExchangesKeysAndLaterMessagesAreSealedToThemOrExchangedAgain() {
        val platform = startPlatform(backend)
        assertSame(StatusConstants.OK, await { platform.fetchStatus() })

        // The start's MSL messages went under a master token issued in a key exchange; both sides hold its keys
        val store = platform.services()!!.getService(MslLicenseAgent::class.java)!!.mslClient.keyStore
        val first = store.masterToken
        assertNotNull(first)
        assertTrue(backend.holdsSessionKeys(first.serialNumber))

        // an event goes up encrypted to the session keys, and the server opens it
        DebugEventLogger.logMessageEvent("sealed event")
        waitFor { backend.uploads().any { it.toString().contains("sealed event") } }

        // the server lost the keys of every token the client holds (a second one, newer, from a concurrent exchange):
        // the client drops the token it sent under and sends once more after a new key exchange
        store.addCryptoContext(MasterToken(first.serialNumber + 1, 2, 0, "lost"),
            WidevineCryptoContext(byteArrayOf(1), SecretKeySpec(ByteArray(16), "AES"), SecretKeySpec(ByteArray(32), "HmacSHA256")))
        backend.forgetSessionKeys()
        DebugEventLogger.logMessageEvent("after the server lost the keys")
        waitFor { backend.uploads().any { it.toString().contains("after the server lost the keys") } }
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
