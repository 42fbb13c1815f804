/*
 * Starts a local backend and the platform, puts a fixed guest-like profile on the user agent and
 * adds two games, then drives MenuActivity through three menu setting types and a landscape
 * relaunch. Every screen is read and clicked through its unmerged Compose semantics tree: texts,
 * test tags and OnClick actions. Nothing runs by itself under Robolectric, so the main looper is
 * advanced by hand between steps. Each activity controller built goes into opened, so close()
 * tears them all down even when an assertion fails partway. The order matters: agents are awaited
 * before the profile is set, and games are added before the first menu starts.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.await
import backend.closeAndIdle
import backend.startPlatform
import backend.all
import backend.composeRoot
import backend.idleUntil
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.gdp.GdpActivity
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest.TEST_TAG_UPSELL_CTA
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.storage.cipher.ShadowSupportOpenHelperFactory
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

/**
 * The discovery landing as the SDK's UI opens it (the menu for a discovery page) shows the games the
 * stand-in backend knows; a game clicked opens its detail page, a guest's sign-in upsell the sign-in flow. Its own sandbox: the platform is one per process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowWidevineMediaDrm::class, ShadowSupportOpenHelperFactory::class],
    instrumentedPackages = ["backend", "net.zetetic.database.sqlcipher", "com.netflix.mediaclient.ui.menu"],
)
class DiscoveryMenuFragmentTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own backend, and
     * close() stops it.
     */
    private val backend = StandInBackend.start(0)
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Collects every controller built in the test so that close() can shut them all down after the
     * test, whether it passed or not.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        // The opened screens are closed and idled first, and the backend is stopped only after
        // that.
        closeAndIdle(opened)
        backend.stop()
    }

    /**
     * Safe calls plus orEmpty make a view that has no Compose root yet give an empty list instead
     * of throwing. This matters because the polling loop below reads it before the first
     * composition.
     */
    private fun View.nodes() = composeRoot()?.semanticsOwner?.unmergedRootSemanticsNode?.all().orEmpty()

    /**
     * Flattens each node's Text property, a list of annotated strings, into plain strings. Nodes
     * without text add nothing, and because the tree is unmerged a string can show up more than
     * once.
     */
    private fun View.texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun theDiscoveryHomeShowsTheGamesTheBackendKnowsAndOpensOne() {
        // Called before startPlatform, so the setting is already in place when the platform
        // starts.
        ShadowSupportOpenHelperFactory.plainDatabases()
        startPlatform(backend)
        // await blocks until the agent is registered. The cast to UserAgentImpl is needed for
        // getUserStateHolder, and it throws ClassCastException if another implementation is
        // registered.
        val userAgent = await { NetflixPlatformProvider.waitForAgent(UserAgent::class.java) } as UserAgentImpl
        // The result is dropped. The wait only makes sure the game features agent is up before the
        // menu opens.
        await { NetflixPlatformProvider.waitForAgent(GameFeaturesAgent::class.java) }
        // Sets the fixed profile declared at the bottom directly, with no login. Property
        // initializers run at construction, so it is already set by the time the test runs.
        userAgent.getUserStateHolder().currentProfile = profile
        // Two games with ids 7 and 8. The page is expected to show both titles.
        backend.addGame(7, "Seven Seas")
        backend.addGame(8, "Eight Bells")

        // The call SdkUiImpl makes when the access flow shows the discovery home before play.
        MenuActivity.startMenuSettingsActivity(app, MenuSettingType.DISCOVERY_HOME_PRE_PLAY)
        // The static start only records an intent on the shadow application. nextStartedActivity
        // takes that intent, so the activity is built with the extras that the call chose. Each
        // later build takes the intent recorded by the start call just before it.
        val menu = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(app).nextStartedActivity).also { opened.add(it) }.setup().get()
        // DISCOVERY_HOME_PRE_PLAY places DiscoveryMenuFragment in the content container.
        assertTrue(menu.supportFragmentManager.findFragmentById(android.R.id.content) is DiscoveryMenuFragment)
        val screen = menu.window.decorView
        // Polls for up to 20 s of wall-clock time. Each round advances the looper by 50 ms of
        // virtual time and sleeps 20 ms of real time so that background loading can finish. The
        // loop stops as soon as the second title appears.
        val deadline = System.currentTimeMillis() + 20_000
        while ("Eight Bells" !in screen.texts() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // The message argument prints every text on the screen if the check fails.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Seven Seas", "Eight Bells", app.getString(R.string.g2g_discovery_play))))

        // A game of the page (drawn by depp's Pinot page renderer) opens its detail page.
        screen.nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag).orEmpty().startsWith("PinotAppIconEntityTreatment") }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The click above hit the second icon-tagged node (index 1). Its intent is read from the
        // menu's shadow, not from the application's.
        val started = shadowOf(menu).nextStartedActivity
        assertEquals(GdpActivity::class.java.name, started.component!!.className)

        // A guest (no membership known) is offered to sign in; the upsell opens the sign-in flow from the menu.
        idleUntil { screen.nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == TEST_TAG_UPSELL_CTA } }
        // The first tagged upsell node is clicked. first() throws if none exists, but the
        // idleUntil above has already waited for one.
        screen.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == TEST_TAG_UPSELL_CTA }.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the work the click posted, so the sign-in intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val signIn = shadowOf(menu).nextStartedActivity
        assertEquals(SdkAuthActivity::class.java.name, signIn.component!!.className)
        // The extra under "upsellSignInSourceType" carries the enum constant's name, MENU.
        assertEquals(SdkAuthActivity.Companion.UpsellSourceType.MENU.name, signIn.getStringExtra("upsellSignInSourceType"))

        // The profile gate before play: its confirm-and-play pill closes the menu for the game.
        MenuActivity.startMenuSettingsActivity(app, MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY)
        // A second MenuActivity is built from the gate call's intent. The first menu stays in
        // opened until close().
        val gate = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(app).nextStartedActivity).also { opened.add(it) }.setup().get()
        // A fixed 100 ms of virtual time, not polling. If the pill has not been composed by then,
        // first() on the next line throws NoSuchElementException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val play = gate.window.decorView.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "ConfirmProfileAndPlay" }
        assertTrue(gate.window.decorView.texts().contains(app.getString(R.string.g2g_discovery_confirm_profile_and_play)))
        play.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(gate.isFinishing)

        // Held sideways, the home's play button shows its label, as it does upright.
        RuntimeEnvironment.setQualifiers("+land")
        // setQualifiers with a leading plus adds landscape to the current qualifiers. It only
        // affects activities created after it, so a new menu is started.
        MenuActivity.startMenuSettingsActivity(app, MenuSettingType.DISCOVERY_HOME_PRE_PLAY)
        val sideways = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(app).nextStartedActivity).also { opened.add(it) }.setup().get()
        idleUntil { app.getString(R.string.g2g_discovery_play) in sideways.window.decorView.texts() }
    }

    /**
     * A fixed profile: primary, not kids, not PIN-locked, with guid "guid-me" and ucid "me". Gamer
     * id, token, handle, avatar and languages are all null. The var members can be written by
     * whoever holds the profile.
     */
    private val profile = object : UserProfile {
        override val profileGuid = "guid-me"
        override var gamerProfileId: String? = null
        override var gamerAccessToken: String? = null
        override val profileName = "Me"
        override val isPrimaryProfile = true
        override val isKidsProfile = false
        override val isProfilePinLocked = false
        override val primaryLanguage: String? = null
        override var fullHandle: String? = null
        override var handleConfiguration: HandleConfiguration? = null
        override val avatarUrl: String? = null
        override var ucid = "me"
        override var gamePreferredLanguage: String? = null
        override var gameDefaultLanguage: String? = null
    }
}
