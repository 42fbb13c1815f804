/*
 * Starts SdkAuthActivity for a sign-up upsell from the menu and lets it launch SignUpInfoActivity
 * for a result. It then checks the dialog's title, message and OK texts in the Compose semantics
 * tree. The OK tap must finish the info screen with RESULT_OK, and handing that result back must
 * finish the auth screen. The backend and every controller in opened are released in closeScreens.
 */
package com.netflix.mediaclient.ui.sign_up

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.all
import backend.closeAndIdle
import backend.composeRoot
import backend.startPlatform
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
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
import org.robolectric.annotation.Config

/** The sign-up upsell (the menu's, or the SDK UI's for a registered guest) shows the sign-up info. The platform is one per process. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["backend", "com.netflix.mediaclient.ui.sign_up"])
class SignUpInfoActivityTest {
    /**
     * Created per test instance and stopped in closeScreens after the screens are closed.
     */
    private val backend = StandInBackend.start(0)
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() {
        closeAndIdle(opened)
        backend.stop()
    }

    @Test
    fun theSignUpUpsellShowsTheInfoAndOkEndsTheFlowWithSuccess() {
        // The platform is started with both the backend and the GameAppContext instance for this
        // application.
        startPlatform(backend, GameAppContext.getInstance(app))
        SdkAuthActivity.startSdkAuthActivityForUpsellSignUp(app, "signUpKey", SdkAuthActivity.Companion.UpsellSourceType.MENU)
        // Takes the intent recorded by the start call above and runs the auth screen up to
        // resumed.
        val auth = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(app).nextStartedActivity).also { opened.add(it) }.setup().get()
        // Idling the main looper runs the auth screen's posted work, so the info screen has been
        // started for a result before the next line reads it.
        shadowOf(Looper.getMainLooper()).idle()
        // The returned record holds the intent and its request code; the same intent is passed to
        // receiveResult later so the result matches this request.
        val info = shadowOf(auth).nextStartedActivityForResult
        val activity = Robolectric.buildActivity(SignUpInfoActivity::class.java, info.intent).also { opened.add(it) }.setup().get()
        // Advances the paused main looper by 100 ms and runs the work due in that span before the
        // tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // The !! fails the test if the window holds no Compose root.
        val nodes = activity.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.all()
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // Expected texts come from the app's string resources, so the check follows the resources
        // rather than fixed English strings.
        assertTrue(texts.containsAll(listOf(
            app.getString(R.string.error_not_eligible_games_title),
            app.getString(R.string.error_not_eligible_games_message),
            app.getString(R.string.label_ok),
        )))

        // The OK button is found by its test tag rather than by its label, and its click action is
        // invoked directly.
        nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == TEST_TAG_SIGN_UP_INFO_DIALOG_OK }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The click alone sets RESULT_OK and finishes the info screen.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        // Robolectric does not route results between activities by itself, so the OK result is
        // delivered to the auth screen by hand under the original request.
        shadowOf(auth).receiveResult(info.intent, Activity.RESULT_OK, null)
        // Receiving OK from the info screen ends the auth flow.
        assertTrue(auth.isFinishing)
    }
}
