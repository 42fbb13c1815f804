/*
 * Drives sign-up from SdkAuthActivity to SignUpCopyUrlActivity under Robolectric and inspects the
 * copy-URL screen through its Compose semantics tree. The test seeds SdkLastSignupFlowState with a
 * copy-link mode before the auth screen is built, starts that screen for a trial confirmation, and
 * waits for it to launch the copy-URL screen. It then reads the texts, waits for the signed link,
 * and clicks "Later". Every controller the test builds goes into opened, and close shuts those
 * screens and then stops the backend.
 */
package com.netflix.mediaclient.ui.sign_up

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.idleUntil
import backend.all
import backend.closeAndIdle
import backend.composeRoot
import backend.startPlatform
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.SdkLastSignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocValue
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * A sign-up that ends in the copy-link mode opens the copy-URL screen: the server's copy and the
 * link that finishes sign-up on the web, signed in by an auto-login token from the stand-in backend;
 * "later" leaves it. The platform is one per process, so this runs in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["backend", "com.netflix.mediaclient.ui.sign_up.SignUpCopyUrl"])
class SignUpCopyUrlActivityTest {
    /**
     * Started when the test instance is created, so each test gets its own backend; close stops
     * it.
     */
    private val backend = StandInBackend.start(0)
    /**
     * Each built controller is recorded here so close can tear it down even when an assertion
     * fails partway through.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        // Screens are closed before the backend is stopped.
        closeAndIdle(opened)
        backend.stop()
    }

    /**
     * Follows the decor view to the Compose root and returns all unmerged semantics nodes; if
     * there is no Compose root, or no semantics owner yet, the result is an empty list rather than
     * null.
     */
    private fun Activity.nodes(): List<SemanticsNode> = window.decorView.composeRoot()?.semanticsOwner?.unmergedRootSemanticsNode?.all().orEmpty()

    /**
     * Gathers the Text values from the subtree that all() returns for this node, so a clickable
     * node whose label sits in a child still matches "Later".
     */
    private fun SemanticsNode.texts() = all().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun theScreenShowsTheSignupLinkWithAnAutoLoginTokenAndLaterLeavesIt() {
        // The platform is started against this backend before any screen is created.
        startPlatform(backend)
        // The sign-up flow's last step asked the registered guest to finish sign-up through a link.
        val mode = ModeFields.OnNGPSignupCopyLinkMode(ModeFields.CpuStatsTitle("", LocValue("Finish signing up")), null, null,
            ModeFields.CpuMetricsSummary("", LocValue("Your link")), ModeFields.TypenameCpu("", LocValue("Copy link")),
            ModeFields.CpuMetricsDetail("", LocValue("Later")), null)
        // The mode built above carries the title, link label, copy button and "Later" texts that
        // the test looks for later; the state is stored in the static holder under flow id
        // "flow-1" before the auth screen starts.
        SdkLastSignupFlowState.lastSignupFlowState = SignupFlowState("flow-1",
            SignupFlowState.Mode("NGPSignupCopyLinkMode", ModeFields("NGPSignupCopyLinkMode", null, null, null, null, null, mode)), null)
        val app = RuntimeEnvironment.getApplication()
        // Started from the application context, so the intent is recorded on the application's
        // shadow, and the next line takes it from there.
        SdkAuthActivity.startSdkAuthActivityForConfirmTrial(app, "copy-1")
        // nextStartedActivity consumes the recorded intent, so the next intent the application
        // starts is the one the auth screen launches.
        opened.add(Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(app).nextStartedActivity).setup())
        // peekNextStartedActivity reads the next intent without consuming it, so the condition can
        // be checked again until the auth screen has started SignUpCopyUrlActivity; the next line
        // then takes that intent.
        idleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == SignUpCopyUrlActivity::class.java.name }
        val screen = Robolectric.buildActivity(SignUpCopyUrlActivity::class.java, shadowOf(app).nextStartedActivity).also { opened.add(it) }.setup().get()

        // A lambda, so each call reads the tree as it is at that moment rather than as it was when
        // the screen opened.
        val texts = { screen.nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        // The link is polled for rather than read once: the condition holds only after a text
        // containing the auto-login token parameter is on screen.
        idleUntil { texts().any { it.contains("nftoken=autologin-android_signup_via_sms_or_in_app_link-") } }
        assertTrue(texts().containsAll(listOf("Finish signing up", "Your link", "Copy link")))

        // Picks the first clickable node whose subtree contains "Later" and calls its click action
        // directly; the !! fails the test if that node has no action.
        screen.nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Later" in it.texts() }
            .config[SemanticsActions.OnClick].action!!()
        // The test passes once the click has made the screen finish.
        idleUntil { screen.isFinishing }
    }
}
