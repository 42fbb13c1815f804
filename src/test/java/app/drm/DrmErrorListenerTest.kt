/*
 * Checks two parts of the DRM error handling: how a failure is turned into a platform status, and
 * when a repeated key-request error leads to a device-restart suggestion. Time comes from the
 * shared TimeProvider clock, which the test replaces with a settable value and puts back after
 * each test.
 */
package app.drm

import android.net.ConnectivityManager
import com.netflix.games.internal.TimeProvider
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrmErrorListenerTest {
    private val context = RuntimeEnvironment.getApplication()
    private var now = 1_000_000L

    /**
     * The clock is process-wide, so leaving the fake in place would freeze time for later tests.
     */
    @After
    fun restoreClock() {
        TimeProvider.clock = TimeProvider.Clock { System.currentTimeMillis() }
    }

    @Test
    fun anUnreachableHostOfflineIsNoConnectivityAndAnyOtherFailureADrmFailure() {
        // With no active network, the device looks offline.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val listener = DrmErrorListener(context, null)
        // The UnknownHostException is wrapped in a RuntimeException, so the listener has to look
        // through the cause to classify it.
        assertSame(StatusConstants.NO_CONNECTIVITY, listener.toStatus(RuntimeException(UnknownHostException("msl"))))
        assertSame(StatusConstants.DRM_FAILURE, listener.toStatus(IllegalStateException("key store")))
    }

    @Test
    fun aKeyErrorThatComesBackWithinFifteenMinutesRecommendsADeviceRestartUntilMslComesUp() {
        // From here on, the listener reads the settable now value as the current time.
        TimeProvider.clock = TimeProvider.Clock { now }
        val keyError = StatusCode.DRM_FAILURE_MEDIADRM_GET_KEY_REQUEST
        // The restart check goes through the shared instance, so its record of earlier errors
        // carries across calls.
        val screen = DrmErrorListener.instance
        // A first key error has nothing earlier to compare with.
        assertFalse(screen.isDeviceRestartRecommended(context, keyError))
        now += TimeUnit.MINUTES.toMillis(10)
        // This error comes 10 minutes after the first, inside the 15-minute window.
        assertTrue(screen.isDeviceRestartRecommended(context, keyError))
        now += TimeUnit.MINUTES.toMillis(16)
        // This one comes 16 minutes after the previous error, outside the window, so the count
        // starts again.
        assertFalse(screen.isDeviceRestartRecommended(context, keyError))
        // MSL initialised: the earlier errors no longer count
        DrmErrorListener.onInitialized(context)
        now += TimeUnit.MINUTES.toMillis(1)
        // Only 1 minute after the previous error, which would fall inside the window, yet after
        // onInitialized no restart is suggested.
        assertFalse(screen.isDeviceRestartRecommended(context, keyError))
        // other failures neither count nor recommend a restart
        assertFalse(screen.isDeviceRestartRecommended(context, StatusCode.NO_CONNECTIVITY))
    }
}
