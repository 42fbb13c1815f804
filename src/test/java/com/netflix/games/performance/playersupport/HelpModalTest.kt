/*
 * Checks that asking the player-support API for the help modal, with the platform started against
 * StandInBackend, makes the game's activity start ExternalLinkActivity. The modal is shown
 * asynchronously, so the test pumps the main looper until an activity start is recorded or 20
 * seconds pass. It then tears down the activity and the backend.
 */
package com.netflix.games.performance.playersupport

import android.app.Activity
import android.os.Looper
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.closeAndIdle
import backend.startPlatform
import com.netflix.games.internal.DependencyGraph
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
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
        val platform = startPlatform(backend)
        val controller = Robolectric.buildActivity(Activity::class.java).setup()

        DependencyGraph(app).providePlayerSupportApi().showHelpModal()
        val game = shadowOf(controller.get())
        val deadline = System.currentTimeMillis() + 20_000
        // Each pass idles the main looper so that posted work runs, then sleeps 10 ms so
        // background work can post more. On timeout the loop simply ends, and the assertion below
        // fails on the missing intent.
        while (game.peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // nextStartedActivity also takes the recorded intent off the shadow's queue.
        assertEquals(ExternalLinkActivity::class.java.name, game.nextStartedActivity.component!!.className)
        closeAndIdle(listOf(controller))
        backend.stop()
    }
}
