/*
 * Drives the sign-in screens in a Robolectric activity: openLoginForm starts SdkAuthActivity
 * through its static starter, builds it from the recorded intent, accepts the device notice and
 * steps past the welcome, then hands back the login fragment. Tests read outcomes from
 * ShadowDialog counts, inline error texts, fragment tags, started activities or the
 * SdkAuthViewModel fetched from the activity, idling the main looper between steps. The
 * companion's backend and platform are shared by every test, so accounts added by one test stay
 * for later ones, while the controller field holds the current test's activity until close tears
 * it down.
 */
package com.netflix.mediaclient.ui.auth

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.agent.PlatformContextHolder
import app.drm2.ShadowWidevineMediaDrm
import backend.closeAndIdle
import backend.StandInBackend
import backend.idleUntil
import backend.startPlatform
import backend.testClientContext
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.mediaclient.ui.auth.register.AccountFoundDialogFragment
import com.netflix.mediaclient.ui.auth.register.ConfirmTrialDialogFragment
import com.netflix.mediaclient.ui.auth.register.RegisterDialogFragment
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.mediaclient.ui.auth.welcome.WelcomeDialogFragment
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.graphql.data.fragment.ConsentFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocValue
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy

/**
 * The sign-in screen the SDK UI opens for a player who is not signed in: welcome, then the
 * login form. The SDK UI opens it once the access check has started the platform; the platform is one
 * per process, so it starts once for these tests, in a sandbox of their own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["backend", "com.netflix.mediaclient.ui.auth"])
class SdkAuthActivityTest {
    /**
     * Set by openLoginForm or by a test that builds the activity itself; stays null for a test
     * that never opens one, and close then passes an empty list.
     */
    private var controller: ActivityController<SdkAuthActivity>? = null

    @After
    fun close() {
        closeAndIdle(listOfNotNull(controller))
    }

    @Test
    fun welcomeLeadsToTheLoginForm() {
        openLoginForm()
    }

    @Test
    fun oneEnterPressOnThePasswordSignsInOnce() {
        val form = openLoginForm().requireView()
        form.findViewById<TextView>(R.id.login_email)!!.text = "player@example.com"
        val password = form.findViewById<TextView>(R.id.login_password)!!
        password.text = "abc" // too short: each sign-in attempt opens the password-required dialog
        val dialogsBefore = ShadowDialog.getShownDialogs().size
        // Both halves of one Enter press are sent; since each sign-in attempt opens a dialog, a
        // second attempt from the key-up would show two dialogs instead of one.
        password.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER))
        password.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(dialogsBefore + 1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun anUnknownEmailAndAWrongPasswordAreShownBesideTheirFields() {
        // The first sign-in uses an email the backend has no account for, the second this account
        // with the wrong password, so each fails on a different field.
        backend.addAccount("pat@example.com", "secret1")
        val form = openLoginForm().requireView()
        val dialogsBefore = ShadowDialog.getShownDialogs().size
        fun signIn(email: String, password: String) {
            form.findViewById<TextView>(R.id.login_email)!!.text = email
            form.findViewById<TextView>(R.id.login_password)!!.text = password
            form.findViewById<View>(R.id.login_action_btn)!!.performClick()
        }
        signIn("nobody@example.com", "secret1")
        val emailError = form.findViewById<TextView>(R.id.email_inline_error)!!
        // The check waits on the error text rather than reading it right after the click, because
        // the sign-in result arrives later.
        idleUntil { emailError.text.toString() == controller!!.get().getString(R.string.error_account_not_found_email_inline) }
        signIn("pat@example.com", "wrong-one")
        val passwordError = form.findViewById<TextView>(R.id.password_inline_error)!!
        idleUntil { passwordError.text.toString() == controller!!.get().getString(R.string.error_incorrect_password_inline) }
        assertEquals(View.VISIBLE, passwordError.visibility)
        // Neither failure added a dialog: both errors stay inline.
        assertEquals(dialogsBefore, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun anExpiredSessionKeepsTheLoginFormAndOnlyAnAppTooOldToSignInOpensTheUpdateScreen() {
        val flows = mutableListOf<String>()
        // The SDK UI the screen starts its flows from, noting each flow started.
        val ui = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SdkUiApi::class.java)) { _, method, _ -> flows.add(method.name); Unit } as SdkUiApi
        // The client context wrapping the recording proxy is placed in the process-wide holder
        // before the form opens.
        PlatformContextHolder.setContext(testClientContext(ui))
        val form = openLoginForm()
        val activity = controller!!.get()
        // ViewModelProvider keyed on the activity returns the SdkAuthViewModel the screen already
        // stored, so responses fed to it here drive the visible screen; the factory is used only
        // if none exists yet.
        val viewModel = ViewModelProvider(activity, SdkAuthViewModelFactory(activity))[SdkAuthViewModel::class.java]
        val dialogsBefore = ShadowDialog.getShownDialogs().size
        // An expired session is fed in directly, without a sign-in request: one dialog must appear
        // while the login form stays added and no flow is started.
        viewModel.handleLoginResponse(StatusConstants.SESSION_EXPIRED, null)
        idleUntil { ShadowDialog.getShownDialogs().size == dialogsBefore + 1 }
        assertTrue(form.isAdded)
        assertEquals(emptyList<String>(), flows)

        viewModel.handleLoginResponse(NetflixStatus(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED), null)
        // Comparing the whole list proves this status starts exactly one flow and that the expired
        // session had started none.
        idleUntil { flows == listOf("completeOnAppUpdateRequiredFlow") }
    }

    /**
     * Leaves controller set to the new activity, so tests read the activity through controller
     * only after calling this; each step idles the main looper so the next screen is in place
     * before it is touched.
     */
    private fun openLoginForm(): LoginDialogFragment {
        val app = RuntimeEnvironment.getApplication()

        SdkAuthActivity.startSdkAuthActivityForWelcome(app, "welcome-1")
        // Robolectric records the intent the static starter sent rather than launching it;
        // building the activity from that intent keeps the starter's extras.
        val started = shadowOf(app).nextStartedActivity
        controller = Robolectric.buildActivity(SdkAuthActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val screens = controller!!.get().supportFragmentManager

        // Robolectric's system image has no build time: the screen first says the device may not
        // meet the requirements, and the player continues.
        val notice = ShadowDialog.getLatestDialog() as AlertDialog
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val welcome = screens.fragments.filterIsInstance<WelcomeDialogFragment>().single()
        welcome.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val login = screens.findFragmentByTag(LoginDialogFragment.TAG) as LoginDialogFragment
        assertNotNull(login.requireView().findViewById<View>(R.id.login_email))
        // The welcome may still be leaving when this runs, so either removing or already detached
        // passes.
        assertTrue(welcome.isRemoving || !welcome.isAdded)
        return login
    }

    @Test
    fun getStartedOpensTheRegistrationFormWhereAnEmailInUseOffersToSignInAndANewOneSignsUp() {
        openLoginForm().requireView().findViewById<View>(R.id.register_action_btn)!!.performClick()
        val activity = controller!!.get()
        val viewModel = ViewModelProvider(activity, SdkAuthViewModelFactory(activity))[SdkAuthViewModel::class.java]
        // Both the registration config and the form's view must be present before the fields can
        // be filled.
        idleUntil { viewModel.registrationConfig.value != null && activity.supportFragmentManager.findFragmentByTag(RegisterDialogFragment.TAG)?.view != null }
        val form = activity.supportFragmentManager.findFragmentByTag(RegisterDialogFragment.TAG)!!.requireView()
        fun register(email: String) {
            form.findViewById<TextView>(R.id.register_email)!!.text = email
            form.findViewById<TextView>(R.id.register_password)!!.text = "secret1"
            form.findViewById<View>(R.id.primary_button)!!.performClick()
        }

        // Adding this account first makes its email taken, which must open the account-found
        // dialog; the unknown email then completes sign-up and starts the profiles gate.
        backend.addAccount("taken@example.com", "secret1")
        register("taken@example.com")
        idleUntil { activity.supportFragmentManager.findFragmentByTag(AccountFoundDialogFragment.TAG) != null }
        register("new@example.com")
        // peekNextStartedActivity reads a recorded start without consuming it, so the check can
        // repeat while idling.
        idleUntil { shadowOf(activity).peekNextStartedActivity()?.component?.className == ProfilesGateActivity::class.java.name }
    }

    @Test
    fun aSignupAwaitingTheTrialTermsShowsThemAndAcceptingWaitsForTheRequiredConsent() {
        val app = RuntimeEnvironment.getApplication()
        // The last sign-up step asked the account to confirm the trial's terms.
        val confirm = ModeFields.OnNGPSignupAccountConfirmMode(ModeFields.CpuFrequencySummary("", LocValue("Start your trial")), null, null,
            ModeFields.PrimaryConsent("", ConsentFields("terms", true, null, false)), null, null, null, null,
            ModeFields.LabelHolder(ModeFields.LabelDiff("", LocValue("Agree"))))
        // The static last flow state is set before the activity is built, since the dialog shows
        // its header straight after setup.
        SdkLastSignupFlowState.lastSignupFlowState = SignupFlowState("flow-1",
            SignupFlowState.Mode("NGPSignupAccountConfirmMode", ModeFields("NGPSignupAccountConfirmMode", null, null, null, null, confirm, null)), null)

        SdkAuthActivity.startSdkAuthActivityForConfirmTrial(app, "trial-1")
        controller = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = controller!!.get().supportFragmentManager.findFragmentByTag(ConfirmTrialDialogFragment.getTAG())!!.requireView()
        assertEquals("Start your trial", dialog.findViewById<TextView>(R.id.header)!!.text.toString())
        val accept = dialog.findViewById<TextView>(R.id.primary_button)!!
        // The accept button starts disabled and is enabled by the checkbox change itself, with no
        // looper idle in between.
        assertFalse(accept.isEnabled)
        dialog.findViewById<CompoundButton>(R.id.consent_checkbox)!!.isChecked = true
        assertTrue(accept.isEnabled)
    }

    companion object {
        private val backend = StandInBackend.start(0)

        init {
            // Runs when the test class is initialized, before any test, so every test shares this
            // backend and the platform bound to it.
            startPlatform(backend, GameAppContext.getInstance(RuntimeEnvironment.getApplication()))
        }
    }
}
