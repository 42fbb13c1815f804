package com.netflix.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.drm2.HeaderSource
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.await
import backend.setNetworkCapabilities
import com.google.firebase.messaging.RemoteMessage
import com.netflix.cl.Logger
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.storage.cipher.ShadowSupportOpenHelperFactory
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * With messaging easy mode on, the start onboards the device to Firebase messaging with the game's
 * push project; the token Play services hands the messaging service is registered at the server, and a
 * received message shows a notification whose tap is logged. One platform per process: a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowWidevineMediaDrm::class, ShadowSupportOpenHelperFactory::class],
    instrumentedPackages = ["backend", "net.zetetic.database.sqlcipher", "com.netflix.fcm.MessagingOnboardingAgentTest"],
)
class MessagingOnboardingAgentTest {
    private val backend = StandInBackend.start(0)

    init {
        ShadowSupportOpenHelperFactory.plainDatabases()
    }

    @After
    fun stop() = backend.stop()

    // The clock is paused in this instrumented class: the wait is bounded by count.
    private fun waitFor(condition: () -> Boolean) {
        repeat(1_000) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Logger.flush()
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun aDeliveredTokenIsRegisteredAndAReceivedMessageShowsANotificationWhoseTapIsLogged() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceStore.put(app, HeaderSource.GRAPHQL_URL_KEY, backend.graphQlUrl())
        PreferenceStore.put(app, HeaderSource.APPBOOT_URL_KEY, backend.appBootUrl())
        PreferenceStore.put(app, HeaderSource.LOGGING_URL_KEY, backend.loggingUrl())
        PreferenceUtils.putString(app, "automation_ngpEnableMessagingEasyMode", "true")
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!
            .forEach { app.contentResolver.acquireContentProviderClient(it.authority)!!.close() }
        val platform = NetflixPlatformProvider.getNetflixPlatform()!!
        assertSame(StatusConstants.OK, await { withTimeout(20_000) { platform.fetchStatus() } })
        backend.addAccount("ann@example.com", "secret")
        backend.addProfile("ann@example.com", "p-ann", "Ann", null, false)
        val users = await { NetflixPlatformProvider.waitForAgent(GameUserManager::class.java) }!!
        assertTrue(await { users.login(LoginParams.NativeLoginParams("ann@example.com", "secret")) }.status.isSucceeded)
        await { users.selectProfile("p-ann", null) }

        // Play services' part: it hands the service the device's token, then a message.
        val service = Robolectric.setupService(NgpMessagingService::class.java)
        service.onNewToken("tok-bar-A1")
        waitFor { backend.pushRegistered("tok-bar-A1") }

        service.onMessageReceived(
            RemoteMessage.Builder("game@fcm.googleapis.com")
                .addData("title", "Your turn").addData("text", "Ann played").addData("localTrackingGuid", "g-3").build()
        )
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Your turn", notification.extras.getString(Notification.EXTRA_TITLE))

        notification.contentIntent.send()
        val click = shadowOf(app).nextStartedActivity
        assertEquals(NotificationClickActivity::class.java.name, click.component!!.className)
        // The tap screen only forwards: it closes itself and leaves no empty screen behind.
        assertTrue(Robolectric.buildActivity(NotificationClickActivity::class.java, click).setup().get().isFinishing)
        waitFor { backend.uploads().any { "PushNotificationAcknowledged" in it.toString() } }

        // A later message leaves the first notification's tap with the first message's data.
        service.onMessageReceived(
            RemoteMessage.Builder("game@fcm.googleapis.com").addData("title", "Next").addData("localTrackingGuid", "g-4").build()
        )
        notification.contentIntent.send()
        assertTrue("g-3" in shadowOf(app).nextStartedActivity.getStringExtra("com.netflix.fcm.EXTRA_DATA")!!)
    }

    @Test
    fun theTapScreenClosesItselfOnAnUnknownActionToo() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationClickActivity::class.java).setAction("other")
        assertTrue(Robolectric.buildActivity(NotificationClickActivity::class.java, intent).setup().get().isFinishing)
    }
}
