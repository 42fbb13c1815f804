package com.netflix.nfgsdk.internal.interstitials

import android.content.Context
import android.net.Uri
import android.os.Looper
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
import backend.startPlatform
import backend.composeRoot
import com.google.gson.Gson
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.clcs.ui.HostDialogFragment
import com.netflix.games.interstitial.ClInterstitialAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.clcs.ClcsLoginActivity
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The platform is one per process, so this test runs in a sandbox of its own (its instrumented
 * packages differ from the other platform tests').
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["backend", "com.netflix.nfgsdk.internal.interstitials"])
class InterstitialsImplTest {
    private val backend = StandInBackend.start(0)
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val activity = controller.get()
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
        controller.pause().stop().destroy()
        backend.stop()
    }

    @Test
    fun loginAndAnotherInterstitialAreFetchedFromTheBackendShownAndAnswered() {
        val context = RuntimeEnvironment.getApplication()
        backend.enableFeature("CLCS_LOGIN")
        startPlatform(backend, clientContext(context))

        // With the config's CLCS login on, the SDK's sign-in flow opens the CLCS login screen (the host
        // of the login interstitial below) in the login form's place.
        SdkAuthActivity.startLoginForceNativeFlow(context, "signIn-1")
        val auth = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(context).nextStartedActivity).setup()
        waitUntil { shadowOf(context).peekNextStartedActivity() != null }
        assertEquals(ClcsLoginActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
        assertTrue(auth.get().isFinishing)
        auth.pause().stop().destroy()

        // J15: the login interstitial comes from the interstitial agent as a dialog; the email and
        // password typed go with its action, and the server's next screen names the email.
        val interstitials = InterstitialsImpl(navigator, activity.lifecycleScope)
        interstitials.start(activity, activity.supportFragmentManager)
        assertTrue(shownUntil(::dialogRoot) { "Sign in" in it }.containsAll(listOf("Netflix", "Sign in to play", "Email", "Password")))
        node(dialogRoot(), "Email").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("a@b.c"))
        node(dialogRoot(), "Password").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("secret"))
        click(dialogRoot(), "Sign in")
        shownUntil(::dialogRoot) { "Signed in as a@b.c" in it }
        click(dialogRoot(), "Done")
        waitUntil { activity.supportFragmentManager.findFragmentByTag("HostDialog") == null }
        assertNull(interstitials.coordinator.currentInterstitial())
        assertEquals(emptyList<String>(), navigations)

        // J52: another interstitial, fetched through the agent, shows as the host's full page; its
        // action leads to the next page, and closing it dismisses the host.
        val agent = await { NetflixPlatformProvider.waitForAgent(ClInterstitialAgent::class.java) }!!
        val screen = await { agent.fetch("upsell", null, TrackingInfo { JSONObject() }) }!!
        activity.setContent { interstitials.validation.collectAsState().value?.content?.invoke() }
        assertTrue(agent.tryShow(interstitials.coordinator, screen, interstitials, activity.supportFragmentManager))
        shownUntil(::pageRoot) { "upsell" in it }
        click(pageRoot(), "Continue")
        shownUntil(::pageRoot) { "upsell is done" in it }
        click(pageRoot(), "Close")
        waitUntil { navigations.isNotEmpty() }
        assertEquals(listOf("dismiss"), navigations)

        // With the backend gone the login interstitial cannot be fetched, and the host falls back to
        // its own login.
        backend.stop()
        interstitials.start(activity, activity.supportFragmentManager)
        waitUntil { navigations.size == 2 }
        assertEquals(listOf("dismiss", "fallback"), navigations)
    }

    private fun clientContext(context: Context) = object : PlatformClientContext {
        override fun getAppId(): Int? = null
        override fun getContext(): Context = context
        override fun getGson(): Gson = Gson()
        override fun getPackageName(): String = context.packageName
        override fun getStartTime(): Long = 0L
        override fun getUi() = null
    }

    private fun <T> await(block: suspend () -> T): T {
        @Suppress("OPT_IN_USAGE")
        val result: Deferred<T> = GlobalScope.async(Dispatchers.Default) { block() }
        waitUntil { result.isCompleted }
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    private fun shownUntil(root: () -> ViewRootForTest?, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        waitUntil { texts = shown(root()); done(texts) }
        assertTrue("shown: $texts", done(texts))
        return texts
    }

    private fun dialogRoot(): ViewRootForTest? {
        val fragment = activity.supportFragmentManager.findFragmentByTag("HostDialog") as? HostDialogFragment
        return fragment?.dialog?.window?.decorView?.composeRoot()
    }

    private fun pageRoot(): ViewRootForTest? = activity.window.decorView.composeRoot()

    private fun shown(root: ViewRootForTest?): List<String> = root?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    private fun node(root: ViewRootForTest?, label: String) = root!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }

    private fun click(root: ViewRootForTest?, label: String) {
        node(root, label).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
