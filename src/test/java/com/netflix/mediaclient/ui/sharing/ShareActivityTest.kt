/*
 * Launches ShareActivity from a share config and checks the chooser it starts for a result. It
 * wraps an ACTION_SEND intent with the trimmed message and the link on separate lines. A result
 * delivered to the screen, including one recreated under the sheet, ends it after its transition,
 * and so does an intent with no config. openShareScreen gives the window focus.
 * finishesAfterItsTransition advances 2 s of virtual time before checking that the screen is
 * finishing.
 */
package com.netflix.mediaclient.ui.sharing

import backend.closeAndIdle
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.netflix.games.sharing.ShareModalConfig
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ShareActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = closeAndIdle(opened)

    /**
     * Builds the screen from the intent, records its controller, then gives it window focus as a
     * shown window would get.
     */
    private fun openShareScreen(intent: Intent): ShareActivity {
        val activity = Robolectric.buildActivity(ShareActivity::class.java, intent).also { opened.add(it) }.setup().get()
        activity.onWindowFocusChanged(true)
        return activity
    }

    private fun finishesAfterItsTransition(activity: ShareActivity) {
        // Two seconds of virtual time let the closing transition play out before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun showShareModalOpensTheShareSheetWithTheMessageAndLinkAndACancelEndsTheScreen() {
        // The message has spaces on both sides. The last two arguments pass through unchecked.
        ShareActivity.launch(app, ShareModalConfig(" Play with me ", "https://example.test/g"), 0L, "tx-1")
        val started = shadowOf(app).nextStartedActivity
        val activity = openShareScreen(started)

        // The chooser is started for a result, so its intent is read from the activity's shadow.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Suppressed because this overload of getParcelableExtra is deprecated.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // Trace: " Play with me " is trimmed to "Play with me", then a newline, then the link.
        assertEquals("Play with me\nhttps://example.test/g", share.getStringExtra(Intent.EXTRA_TEXT))
        // While the sheet is open, the screen stays alive.
        assertFalse(activity.isFinishing)

        // A canceled result from the chooser is delivered to the screen.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null)
        finishesAfterItsTransition(activity)
    }

    @Test
    fun aResultReachingTheScreenRecreatedUnderTheSheetEndsIt() {
        ShareActivity.launch(app, ShareModalConfig("Play with me", "https://example.test/g"), 0L, "tx-2")
        val started = shadowOf(app).nextStartedActivity
        // Not added to opened, because this test destroys it by hand.
        val first = Robolectric.buildActivity(ShareActivity::class.java, started).setup()
        first.get().onWindowFocusChanged(true)
        // Kept from the first instance, so the result can be delivered to the recreated one.
        val chooser = shadowOf(first.get()).nextStartedActivityForResult.intent
        val saved = Bundle()
        // Pause, save, stop, destroy: the order a configuration change follows. The saved bundle
        // then seeds the new instance.
        first.pause().saveInstanceState(saved).stop().destroy()

        // Rotated under the sheet: the new screen is started, without focus, when the sheet answers.
        val recreated = Robolectric.buildActivity(ShareActivity::class.java, started).also { opened.add(it) }.create(saved).start().get()
        // The recreated screen never got focus, yet it still handles the result.
        shadowOf(recreated).receiveResult(chooser, Activity.RESULT_CANCELED, null)
        finishesAfterItsTransition(recreated)
    }

    @Test
    fun anIntentWithoutTheShareConfigEndsTheScreenWithoutASheet() {
        // An intent with no share config.
        val activity = openShareScreen(Intent(app, ShareActivity::class.java))
        // No chooser was started for a result.
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
        finishesAfterItsTransition(activity)
    }
}
