package com.netflix.unity

import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.awaitCallback
import backend.pointAt
import com.netflix.games.ExampleGameActivity
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.unity.api.NfUnitySdk
import com.unity3d.player.UnityPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * A Unity game's plug-in calls NfUnitySdk over the SDK its manifest provider started, and the
 * SDK's events come back to the game object through UnityPlayer.UnitySendMessage. The SDK starts
 * once per process (ApplicationHolder, the Logger's session), so this runs in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["backend", "com.netflix.unity"])
class NfUnitySdkTest {
    private val backend = StandInBackend.start(0)
    private var game: ActivityController<ExampleGameActivity>? = null
    private var sdkScreen: ActivityController<SdkAuthActivity>? = null

    /** As NetflixSdkStartTest: Android resolves each manifest provider before the game's code runs. */
    private fun startProcess(app: Context) {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!
            .forEach { app.contentResolver.acquireContentProviderClient(it.authority)!!.close() }
    }

    @After
    fun close() {
        sdkScreen?.pause()?.stop()?.destroy()
        game?.pause()?.stop()?.destroy()
        backend.stop()
    }

    @Test
    fun unityGameHearsTheSdkUiOpenThroughUnitySendMessage() {
        val app = RuntimeEnvironment.getApplication()
        pointAt(backend)
        backend.addAccount("ann@example.com", "secret")
        startProcess(app)
        game = Robolectric.buildActivity(ExampleGameActivity::class.java).setup()

        // The plug-in's first call: it registers the bridge's event senders on the started SDK. A test
        // login straight after it waits for the platform's user agent, then signs in.
        val unity = NfUnitySdk()
        unity.init(game!!.get().applicationContext)
        assertEquals(true, awaitCallback<Boolean> { unity.doTestLogin("ann@example.com", "secret", it) }.data)
        UnityPlayer.getSentMessages().clear()

        // The SDK opens its sign-in screen over the game; the game object hears that its UI shows.
        SdkAuthActivity.startSdkAuthActivityForWelcome(app, "welcome-unity")
        sdkScreen = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val sent = UnityPlayer.getSentMessages().single()
        assertEquals(listOf("NetflixGameObject", "OnNfEvent", """{"type":"onNetflixUiVisible"}"""), sent.toList())
    }
}
