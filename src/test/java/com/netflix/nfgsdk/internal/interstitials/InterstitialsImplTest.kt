/*
 * An end-to-end test under Robolectric covering the login and interstitial flows. The backend gets
 * the CLCS_LOGIN feature, an account and a profile. The game's access request then leads through
 * the sign-in activity, the welcome screen and the CLCS login dialog (wrong password, then right
 * password) to the profile gate and a MEMBER answer. Next, InterstitialsImpl shows a fetched
 * interstitial as a full page on a FragmentActivity, falls back when the backend is stopped, and
 * shows a toast. The helpers read Compose semantics trees from the dialog or page root. waitUntil
 * polls while idling the main looper, and await runs suspend calls off the main thread. The
 * navigator records each InterstitialActions call as a string, so their order can be asserted.
 */
package com.netflix.nfgsdk.internal.interstitials

import android.content.Intent
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.closeAndIdle
import backend.idleUntil
import backend.setNetworkCapabilities
import backend.startPlatform
import backend.composeRoot
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.clcs.models.Effect
import com.netflix.clcs.ui.HostDialogFragment
import com.netflix.games.NetflixResult
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.interstitial.ClInterstitialAgent
import com.netflix.games.metrics.SdkMetrics
import com.netflix.games.player.access.AccessClientImpl
import com.netflix.games.player.access.AccessServiceImpl
import com.netflix.games.player.access.MembershipStatus
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.LaunchFlags
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.welcome.WelcomeDialogFragment
import com.netflix.mediaclient.ui.clcs.ClcsLoginActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The platform is one per process, so this test runs in a sandbox of its own (its instrumented
 * packages differ from the other platform tests').
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["backend", "com.netflix.nfgsdk.internal.interstitials"])
class InterstitialsImplTest {
    /**
     * One backend per test instance, stopped in stop().
     */
    private val backend = StandInBackend.start(0)
    /**
     * This set-up activity hosts the interstitial page and its fragment manager in the second half
     * of the test.
     */
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * Filled in call order. navigateUri adds the URI text, and showParentalGate adds nothing.
     */
    private val navigations = mutableListOf<String>()
    private val navigator = object : InterstitialActions {
        override suspend fun showParentalGate() = Unit
        override fun navigateAccountFound() { navigations += "accountFound" }
        override fun navigateProfiles() { navigations += "profiles" }
        override fun dismiss() { navigations += "dismiss" }
        override fun navigateSignUp() { navigations += "signUp" }
        override fun navigateFallbackFlow() { navigations += "fallback" }
        override fun navigateUri(uri: Uri, appView: AppView) { navigations += "$uri" }
    }

    @After
    fun stop() {
        // The host activity is torn down before the backend stops.
        controller.pause().stop().destroy()
        backend.stop()
    }

    @Test
    fun loginAndAnotherInterstitialAreFetchedFromTheBackendShownAndAnswered() {
        val context = RuntimeEnvironment.getApplication()
        // The feature must be enabled before startPlatform for the config to carry it.
        backend.enableFeature("CLCS_LOGIN")
        backend.addAccount("a@b.c", "secret")
        backend.addProfile("a@b.c", "p-ann", "Ann", null, false)
        val platform = startPlatform(backend, GameAppContext.getInstance(context))
        val userAgent = platform.services()!!.getService(UserAgent::class.java)!!
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        val api = AccessClientImpl.create(AccessServiceImpl(platform, GameAppContext.getInstance(context), userAgent, LaunchFlags(), DefaultClLogger(), SdkMetrics()))

        // The game's request opens the sign-in screen; with the config's CLCS login on, its welcome
        // leads (Next, past the device notice) to the CLCS login screen in the login form's place.
        var answer: NetflixResult<PlayerAccessInfo>? = null
        api.requestPlayerAccess { answer = it }
        // peekNextStartedActivity leaves the intent in place; nextStartedActivity on the next line
        // takes it.
        idleUntil { shadowOf(context).peekNextStartedActivity() != null }
        val auth = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(context).nextStartedActivity).setup()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // single() requires exactly one WelcomeDialogFragment in the sign-in activity.
        auth.get().supportFragmentManager.fragments.filterIsInstance<WelcomeDialogFragment>().single().requireView().findViewById<View>(R.id.next_button)!!.performClick()
        idleUntil { shadowOf(context).peekNextStartedActivity() != null }
        val started = shadowOf(context).nextStartedActivity
        assertEquals(ClcsLoginActivity::class.java.name, started.component!!.className)
        // The sign-in activity finishes once the login activity is started.
        assertTrue(auth.get().isFinishing)
        // Not made visible: its loading indicator animates for as long as the screen is up.
        val login = Robolectric.buildActivity(ClcsLoginActivity::class.java, started).create().start().resume()

        // Its login interstitial comes from the interstitial agent as a dialog; the email and password
        // typed go with its action. A wrong password signs nobody in, and the form says why.
        fun signIn(password: String) {
            // Waits until "Sign in" is shown, then requires all four texts to be present together.
            assertTrue(shownUntil({ dialogRoot(login.get()) }) { "Sign in" in it }.containsAll(listOf("Netflix", "Sign in to play", "Email", "Password")))
            // The node is found by its text, and its SetText action is invoked directly; the !!
            // fails if that node has no such action.
            node(dialogRoot(login.get()), "Email").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("a@b.c"))
            node(dialogRoot(login.get()), "Password").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(password))
            click(dialogRoot(login.get()), "Sign in")
        }
        signIn("wrong")
        shownUntil({ dialogRoot(login.get()) }) { "Incorrect password." in it }
        // A failed sign-in leaves no profiles loaded.
        assertTrue(userAgent.getAllProfiles().isEmpty())

        // The right one signs the account in; Done saves the login (the account's profiles are read),
        // the login screen closes and the profile gate comes, where the player picks a profile that the
        // stand-in entitles: the request answers with that player, a member as the password sign-in makes.
        signIn("secret")
        shownUntil({ dialogRoot(login.get()) }) { "Signed in as a@b.c" in it }
        click(dialogRoot(login.get()), "Done")
        var gate: Intent? = null
        // Each nextStartedActivity call takes one intent off the queue. Intents without an extra
        // equal to the reselection reason are dropped, until one with it is kept as gate.
        idleUntil {
            shadowOf(context).nextStartedActivity?.takeIf { it.extras?.let { e -> e.keySet().any { k -> e.getString(k) == ProfileGateReason.checkAccessProfileReselectionRequired.name } } == true }
                ?.let { gate = it }
            gate != null
        }
        assertTrue(login.get().isFinishing)
        assertEquals(listOf("Ann"), userAgent.getAllProfiles().map { it.profileName })
        val gateScreen = Robolectric.buildActivity(SdkAuthActivity::class.java, gate).setup()
        // Entitles the current profile's gamerAccessToken on the backend on every profile change,
        // so the selection below is entitled before the request answers.
        userAgent.addListener(object : UserStatusListener {
            override fun onUserProfileChanged() { userAgent.getCurrentProfile()?.gamerAccessToken?.let(backend::entitle) }
        })
        await { userAgent.selectProfile("p-ann", null) }
        assertEquals("p-ann", userAgent.getCurrentProfileGuid())
        gateScreen.get().finish()
        idleUntil { answer != null }
        // The answer must carry the selected profile's ucid and MEMBER.
        assertEquals(PlayerAccessInfo(userAgent.getCurrentProfile()!!.ucid, MembershipStatus.MEMBER), answer!!.data)
        assertEquals(UserType.MEMBER, userAgent.userType)
        closeAndIdle(listOf(auth, login, gateScreen))

        // Another interstitial, fetched through the agent, shows as the host's full page; its
        // action leads to the next page, and closing it dismisses the host.
        val interstitials = InterstitialsImpl(navigator, activity.lifecycleScope)
        val agent = await { NetflixPlatformProvider.waitForAgent(ClInterstitialAgent::class.java) }!!
        // A TrackingInfo that yields an empty JSONObject; the !! fails if no screen is fetched.
        val screen = await { agent.fetch("upsell", null, TrackingInfo { JSONObject() }) }!!
        // Composes the validation state's content, or nothing while it is null. pageRoot then
        // reads this window's compose root.
        activity.setContent { interstitials.validation.collectAsState().value?.content?.invoke() }
        // tryShow must report that the screen was shown.
        assertTrue(agent.tryShow(interstitials.coordinator, screen, interstitials, activity.supportFragmentManager))
        shownUntil(::pageRoot) { "upsell" in it }
        click(pageRoot(), "Continue")
        shownUntil(::pageRoot) { "upsell is done" in it }
        click(pageRoot(), "Close")
        // waitUntil never fails by itself on timeout; the assertEquals after it does.
        waitUntil { navigations.isNotEmpty() }
        assertEquals(listOf("dismiss"), navigations)

        // With the backend gone the login interstitial cannot be fetched, and the host falls back to
        // its own login.
        backend.stop()
        // With the backend stopped, start has to fall back, adding a second navigation.
        interstitials.start(activity, activity.supportFragmentManager)
        waitUntil { navigations.size == 2 }
        assertEquals(listOf("dismiss", "fallback"), navigations)

        // A toast the interstitial asks to show for 3.5 seconds is shown as a long toast.
        await { interstitials.handleClientEffect(Effect.ShowToast("Saved", 3500)) }
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }

    /**
     * The block runs on Dispatchers.Default, so the main looper stays free for waitUntil to idle.
     * getCompleted throws if the block has not finished within the 20 seconds, and rethrows the
     * block's own exception if it failed.
     */
    private fun <T> await(block: suspend () -> T): T {
        @Suppress("OPT_IN_USAGE")
        val result: Deferred<T> = GlobalScope.async(Dispatchers.Default) { block() }
        waitUntil { result.isCompleted }
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 20 seconds, idling the main looper and sleeping 20 ms each round. It always
     * idles once more at the end and never fails by itself.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    /**
     * texts keeps the last poll's result, which the assertion message prints on failure.
     */
    private fun shownUntil(root: () -> ViewRootForTest?, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        waitUntil { texts = shown(root()); done(texts) }
        assertTrue("shown: $texts", done(texts))
        return texts
    }

    /**
     * Finds the HostDialogFragment tagged "HostDialog". It is null while no dialog is shown, and
     * shown() then returns an empty list.
     */
    private fun dialogRoot(host: FragmentActivity = activity): ViewRootForTest? {
        val fragment = host.supportFragmentManager.findFragmentByTag("HostDialog") as? HostDialogFragment
        return fragment?.dialog?.window?.decorView?.composeRoot()
    }

    private fun pageRoot(): ViewRootForTest? = activity.window.decorView.composeRoot()

    /**
     * Reads the unmerged tree, so each node's own Text values and content descriptions are listed
     * separately. A null root gives an empty list.
     */
    private fun shown(root: ViewRootForTest?): List<String> = root?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /**
     * Matches text exactly on the merged tree. first throws if no node matches, and the !! fails
     * on a null root.
     */
    private fun node(root: ViewRootForTest?, label: String) = root!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }

    /**
     * The OnClick action is invoked directly, then the main looper is idled so the click's effects
     * run.
     */
    private fun click(root: ViewRootForTest?, label: String) {
        node(root, label).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
