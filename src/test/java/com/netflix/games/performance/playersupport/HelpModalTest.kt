package com.netflix.games.performance.playersupport

import android.app.Activity
import android.os.Looper
import app.drm2.HeaderSource
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.await
import backend.closeAndIdle
import backend.testClientContext
import com.netflix.games.internal.DependencyGraph
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.util.PreferenceStore
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Over the started platform (its own sandbox: the platform is one per process). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["com.netflix.games.performance.playersupport"])
class HelpModalTest {
    @Test
    fun theHelpModalOpensTheWebViewScreenOverTheGame() {
        val backend = StandInBackend.start(0)
        val app = RuntimeEnvironment.getApplication()
        PreferenceStore.put(app, HeaderSource.GRAPHQL_URL_KEY, backend.graphQlUrl())
        PreferenceStore.put(app, HeaderSource.APPBOOT_URL_KEY, backend.appBootUrl())
        com.netflix.games.ApplicationHolder.initialize(org.robolectric.RuntimeEnvironment.getApplication()) // as the SDK start does before the platform
        val platform = NetflixPlatformProvider.getOrCreateNetflixPlatform(testClientContext()) as NetflixPlatformImpl
        platform.start()
        await { withTimeout(20_000) { platform.fetchStatus() } }
        val controller = Robolectric.buildActivity(Activity::class.java).setup()

        DependencyGraph(app).providePlayerSupportApi().showHelpModal()
        val game = shadowOf(controller.get())
        val deadline = System.currentTimeMillis() + 20_000
        while (game.peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(ExternalLinkActivity::class.java.name, game.nextStartedActivity.component!!.className)
        closeAndIdle(listOf(controller))
        backend.stop()
    }
}
