/*
 * Opens SdkModerationActivity without starting any platform, once for a warning and once for a
 * suspension with no end date. open() turns the static start call into a built activity and
 * advances the looper, so composition has run by the time the test reads it. The helpers read the
 * unmerged semantics tree for texts and tagged nodes. Each controller is closed by closeScreens
 * after the test.
 */
package com.netflix.mediaclient.ui.moderation

import backend.closeAndIdle
import backend.all
import backend.composeRoot
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.nfgsdk.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SdkModerationActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = closeAndIdle(opened)

    /**
     * The static start only records an intent on the shadow application. The activity is built
     * from that intent, and 100 ms of virtual time lets composition finish.
     */
    private fun open(message: ModerationMessage): SdkModerationActivity {
        SdkModerationActivity.startSdkModerationActivity(app, "moderationKey", message)
        val activity = Robolectric.buildActivity(SdkModerationActivity::class.java, shadowOf(app).nextStartedActivity).also { opened.add(it) }.setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return activity
    }

    private fun SdkModerationActivity.nodes() = window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.all()

    private fun SdkModerationActivity.texts() =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Returns the first node with the tag. It throws NoSuchElementException if no node carries it.
     */
    private fun SdkModerationActivity.tagged(tag: String) =
        nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    @Test
    fun aWarningShowsItsTextsAndAnAcknowledgementTheServerDidNotTakeSaysSo() {
        // A warning with a message text and a second string, passed as they are.
        val activity = open(ModerationMessage.Warning("Be kind", "enforcement1"))
        assertTrue(activity.texts().containsAll(listOf(
            app.getString(R.string.moderation_warning_title),
            app.getString(R.string.moderation_warning_status),
            app.getString(R.string.moderation_acknowledge),
        )))

        // No platform, so no signed-in user to acknowledge for: the player is told, the screen stays.
        activity.tagged("TEST_TAG_MODERATION_SCREEN_PRIMARY_BUTTON").config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the acknowledgement attempt and the toast that reports its failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(app.getString(R.string.moderation_acknowledge_failed), ShadowToast.getTextOfLatestToast())
        // The screen stays open after the failed acknowledgement.
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun aSuspensionWithoutAnEndDateSaysSoAndBackSendsTheGameAway() {
        // A null end date selects the status string for a suspension without a date.
        val activity = open(ModerationMessage.Suspend(null))
        assertTrue(activity.texts().contains(app.getString(R.string.moderation_suspension_status_no_date)))
        // Back is sent through the dispatcher. The screen moves the task to the back instead of
        // returning to the game.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }
}
