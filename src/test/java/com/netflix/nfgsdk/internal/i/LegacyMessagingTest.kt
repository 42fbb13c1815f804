/*
 * Points the platform's stored URLs at a local backend, starts the platform, logs a user in and
 * selects a profile. It then drives NfUnitySdk and waits until the backend has seen each push
 * token and the logging uploads. waitFor polls for each result, running main-looper tasks and
 * flushing logging between checks.
 */
package com.netflix.nfgsdk.internal.i

import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.drm2.HeaderSource
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.await
import backend.setNetworkCapabilities
import com.netflix.cl.Logger
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.storage.cipher.ShadowSupportOpenHelperFactory
import com.netflix.unity.api.NfUnitySdk
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The SDK start creates the older messaging interface over the platform and the notifications
 * client; a Unity game's token, events and deep links go through it. One platform per process, so
 * this runs in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowWidevineMediaDrm::class, ShadowSupportOpenHelperFactory::class],
    instrumentedPackages = ["backend", "net.zetetic.database.sqlcipher", "com.netflix.nfgsdk.internal.i"],
)
class LegacyMessagingTest {
    private val backend = StandInBackend.start(0)

    init {
        // Runs in init, so it takes effect on each test instance before the test method starts the
        // platform.
        ShadowSupportOpenHelperFactory.plainDatabases()
    }

    @After
    fun stop() = backend.stop()

    /**
     * Fails with "timed out" once 20 seconds have passed. Each round runs pending main-looper
     * tasks, which Robolectric only executes when idled, then flushes Logger and sleeps 20 ms.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Logger.flush()
            Thread.sleep(20)
        }
    }

    @Test
    fun startCreatesTheMessagingAndAGamesTokenEventsAndDeepLinksGoThroughIt() {
        val app = RuntimeEnvironment.getApplication()
        // All three URLs are stored before the platform is fetched, so it talks to the local
        // backend.
        PreferenceStore.put(app, HeaderSource.GRAPHQL_URL_KEY, backend.graphQlUrl())
        PreferenceStore.put(app, HeaderSource.APPBOOT_URL_KEY, backend.appBootUrl())
        PreferenceStore.put(app, HeaderSource.LOGGING_URL_KEY, backend.loggingUrl())
        // A token an earlier run stored: it is sent again when the player's profile is selected.
        PreferenceUtils.putString(app, "nf_push_token", "stored-token")
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Acquires and at once closes a client for each content provider the package declares. The
        // !! fails if none are declared or a client cannot be acquired.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!
            .forEach { app.contentResolver.acquireContentProviderClient(it.authority)!!.close() }
        val platform = NetflixPlatformProvider.getNetflixPlatform()!!
        // assertSame requires the very OK instance, and the whole status fetch must finish within
        // 20 seconds.
        assertSame(StatusConstants.OK, await { withTimeout(20_000) { platform.fetchStatus() } })

        backend.addAccount("ann@example.com", "secret")
        backend.addProfile("ann@example.com", "p-ann", "Ann", null, false)
        val users = await { NetflixPlatformProvider.waitForAgent(GameUserManager::class.java) }!!
        // The account and profile must already exist on the backend, and the login status must be
        // a success.
        assertTrue(await { users.login(LoginParams.NativeLoginParams("ann@example.com", "secret")) }.status.isSucceeded)
        await { users.selectProfile("p-ann", null) }
        // The token stored in preferences earlier must reach the backend after the profile is
        // selected.
        waitFor { backend.pushRegistered("stored-token") }

        val unity = NfUnitySdk().apply { init(app) }
        unity.registerMessagingToken("fcm-token-7")
        waitFor { backend.pushRegistered("fcm-token-7") }

        // The received link is added to client logging's context; the game's event (4: ignored) is logged as dismissed.
        unity.handleDeepLink("game://open?level=2", true)
        unity.notifyMessagingEvent(4, """{"localTrackingGuid":"g-2"}""")
        waitFor {
            // org.json writes "/" as "\/", so it is unescaped before searching. The two texts may
            // be found in different uploads.
            backend.uploads().map { it.toString().replace("\\/", "/") }.let { sent ->
                sent.any { "game://open?level=2&processedByGame=true" in it } && sent.any { "PushNotificationDismissed" in it }
            }
        }
    }
}
