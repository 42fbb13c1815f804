package com.netflix.nfgsdk.internal.qoe.impl

import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import android.os.Looper
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.idleUntil
import backend.pointAt
import backend.setNetworkCapabilities
import backend.testClientContext
import com.netflix.cl.Logger
import com.netflix.games.ExampleGameActivity
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.qoe.api.QoeManager
import com.netflix.nfgsdk.internal.qoe.api.QoeSettings
import com.netflix.nfgsdk.internal.storage.cipher.ShadowSupportOpenHelperFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** QoE and performance metrics (its own sandbox: the platform is one per process). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["com.netflix.nfgsdk.internal.qoe"])
class QoeClManagerTest {
    private fun settings(percent: Int) =
        QoeSettings(NgpSdkConfigQuery.AppQoeConfig(percent, percent, percent, percent, percent, percent))

    @Test
    fun aFeatureSampledAt100PercentIsOnForEveryDeviceAndOneAt0ForNone() {
        val platform = NetflixPlatformProvider.getOrCreateNetflixPlatform(testClientContext())
        val app = RuntimeEnvironment.getApplication()

        val all = QoeClManager(app, platform, settings(100))
        assertNotNull(all.navigationTracker())
        assertNotNull(all.validityChecker())

        val none = QoeClManager(app, platform, settings(0))
        assertNull(none.navigationTracker())
        assertNull(none.validityChecker())
    }

    /**
     * QoE metrics from the game's start (a sandbox of its own: the SDK starts once per process), the stand-in's
     * config sampling every QoE feature: an SDK screen shown for two seconds is reported as a trace.
     */
    @Test
    @Config(shadows = [ShadowSupportOpenHelperFactory::class], instrumentedPackages = ["com.netflix.games.internal.TimeUtils"])
    fun theStartSamplesQoeAsTheBackendsConfigSaysAndAnSdkScreenShownTwoSecondsIsReportedAsATrace() {
        val backend = StandInBackend.start(0)
        try {
            ShadowSupportOpenHelperFactory.plainDatabases()
            val app = RuntimeEnvironment.getApplication()
            backend.sampleQoe(100)
            pointAt(backend)
            setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!
                .forEach { app.contentResolver.acquireContentProviderClient(it.authority)!!.close() }
            val game = Robolectric.buildActivity(ExampleGameActivity::class.java).setup().get()
            idleUntil { QoeManager.get() != null }
            // Frames come as the clock is advanced (the frame-rate collector asks for every next frame).
            ShadowChoreographer.setPaused(true)

            // No player: the game's access request opens the sign-in screen, shown for two seconds.
            game.netflixGames.accessApi.requestPlayerAccess {}
            idleUntil { shadowOf(app).peekNextStartedActivity() != null }
            val screen = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            screen.pause().stop()

            fun trace() = backend.uploads().flatMap { u -> u.getJSONArray("events").let { e -> (0 until e.length()).map(e::getJSONObject) } }
                .firstOrNull { "SystemPerformanceTraceReported" in it.getJSONArray("type").toString() }
            for (i in 0 until 300) if (trace() == null) { Logger.flush(); Thread.sleep(20) }
            // The screen's two seconds, with a reading of each metric group the config samples.
            val capture = trace()!!.getJSONObject("data").getJSONArray("traceEvents").getJSONObject(0)
            assertEquals(2_000_000L, capture.getLong("dur"))
            val args = capture.getJSONObject("args")
            assertEquals(screen.get().uiScreen.name to "foreground", args.getString("view") to args.getString("state"))
            assertTrue(listOf("cpuPercent", "runtimeUsedMb", "fps").all(args::has))
            screen.destroy()
        } finally {
            backend.stop()
        }
    }
}
