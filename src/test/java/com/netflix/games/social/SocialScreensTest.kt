package com.netflix.games.social

import android.app.Activity
import android.net.Uri
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.await
import backend.startPlatform
import backend.setNetworkCapabilities
import backend.all
import backend.composeRoot
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.data.SocialRepoProvider
import com.netflix.games.social.ui.webview.SocialWebView
import com.netflix.games.social.ui.webview.SocialWebViewActivity
import com.netflix.games.social.ui.webview.SocialWebViewLauncher
import com.netflix.games.social.ui.webview.WebBridge
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.storage.cipher.ShadowSupportOpenHelperFactory
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The social screens over the started platform, a signed-in player and the stand-in backend's
 * social graph. The platform is one per process, so this runs in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowWidevineMediaDrm::class, ShadowSupportOpenHelperFactory::class],
    instrumentedPackages = ["backend", "net.zetetic.database.sqlcipher", "com.netflix.games.social"],
)
class SocialScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        opened.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun <T : Activity> open(type: Class<T>, start: () -> Unit): T {
        start()
        return Robolectric.buildActivity(type, shadowOf(app).nextStartedActivity).also { opened.add(it) }.setup().get()
    }

    private fun Activity.nodes() = window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.all()

    private fun Activity.texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun Activity.click(tag: String) =
        nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.OnClick].action!!.invoke()

    /** On the report confirmation: picks the handle as the reason, writes "rude name" and sends it. */
    private fun Activity.submitReport() {
        click("test_tag_report_reason_Inappropriate game handle")
        nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "test_tag_report_more_info" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("rude name"))
        shadowOf(Looper.getMainLooper()).idle()
        click("test_tag_panel_Report")
    }

    /** Runs the main looper until [done] holds, for the screen's calls to the backend to come back. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun friendsListShowsTheFriendsFromTheBackend() {
        backend.addPlayer("p1", "ann#1", false)
        backend.befriend("p1")
        val screen = open(FriendsListActivity::class.java) { FriendsListActivity.launch(app, newTask = true) }
        waitFor { "ann#1" in screen.texts() }
        // The friend's presence indicator (away: offline) is drawn beside the handle.
        assertTrue(screen.nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "social_presence_p1" })
    }

    @Test
    fun aBlockedPlayerShowsInTheBlockedList() {
        backend.addPlayer("p3", "cy#3", false)
        val panel = open(InGameSocialActivity::class.java) { SocialPanels.showBlockPanel(app, "p3") }
        waitFor { "p3" in panel.texts() }
        panel.click("test_tag_panel_Block")
        waitFor { panel.isFinishing }
        assertTrue(backend.blocked("p3"))

        val blocked = open(BlockedPlayersActivity::class.java) { BlockedPlayersActivity.start(app, newTask = true) }
        waitFor { "cy#3" in blocked.texts() }
    }

    /** The report confirmation sends the reason chosen and the player's words to the server, then ends the panel. */
    @Test
    fun aReportReachesTheServerWithItsReason() {
        backend.addPlayer("p4", "dee#4", false)
        val panel = open(InGameSocialActivity::class.java) { SocialPanels.showReportPanel(app, "p4") }
        waitFor { "p4" in panel.texts() }
        panel.submitReport()
        waitFor { panel.isFinishing }
        assertEquals(listOf("handle rude name"), backend.reportsAgainst("p4"))
    }

    /** A report made from the player's card leads back to the card once the server took it; the panel stays open. */
    @Test
    fun aReportFromTheCardLeadsBackToTheCard() {
        backend.addPlayer("p7", "gus#7", false)
        val panel = open(InGameSocialActivity::class.java) { SocialPanels.showPlayerPanel(app, "p7", isDetached = true) }
        waitFor { "Add friend" in panel.texts() }
        panel.click("test_tag_panel_Report")
        waitFor { panel.nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "test_tag_report_more_info" } }
        panel.submitReport()
        waitFor { "Add friend" in panel.texts() }
        assertFalse(panel.isFinishing)
    }

    /**
     * Online visibility opens from the menu's entry and asks the social client for the setting;
     * the tree has no operation for it, so the screen shows its error dialog under the header.
     */
    @Test
    fun onlineVisibilityScreenOpensWithItsHeaderAndError() {
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val screen = open(OnlineVisibilityActivity::class.java) { OnlineVisibilityActivity.start(app, isSingleActivity = true) }
        waitFor { "Online visibility" in screen.texts() }
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /**
     * The menu's friends entry opens the social page (the "social" endpoint preference) signed in
     * with a web-view token from the backend; once the page's bridge is ready it is asked for the
     * friends list, and an unrecoverable page error shows the error dialog.
     */
    @Test
    fun theSocialWebViewOpensThePageWithAnAutoLoginToken() {
        PreferenceStore.put(app, SocialWebView.PAGE_URL_KEY, backend.graphQlUrl().replace("graphql", "social"))
        val menu = Robolectric.buildActivity(Activity::class.java).also { opened.add(it) }.setup().get()
        val screen = open(SocialWebViewActivity::class.java) { SocialWebViewLauncher.openFriends(menu) }
        val web = shadowOf(screen.findViewById<SocialWebView>(R.id.social_webview))
        waitFor { web.lastLoadedUrl?.contains("autoLoginToken=") == true }
        val url = Uri.parse(web.lastLoadedUrl)
        assertEquals("/social", url.path)
        assertEquals("WEBVIEW_MOBILE_GAME", backend.autoLoginScope(url.getQueryParameter("autoLoginToken")))

        val bridge = web.getJavascriptInterface(SocialWebView.BRIDGE_NAME) as WebBridge
        bridge.webBridgeReady()
        bridge.webReady()
        waitFor { web.lastEvaluatedJavascript.orEmpty().contains("webBridge.social.openView({\"view\":\"FRIENDS_LIST\"") }
        bridge.unrecoverableError()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /** Find friends looks the handle typed up on the server and sends the player found a friend request. */
    @Test
    fun findFriendsSendsAFriendRequestToThePlayerFound() {
        backend.addPlayer("p6", "fay#6", false)
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val screen = open(FindFriendsActivity::class.java) { FindFriendsActivity.start(app, isSingleActivity = true) }
        waitFor { screen.nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "test_tag_handle_input" } }
        screen.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "test_tag_handle_input" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("fay#6"))
        shadowOf(Looper.getMainLooper()).idle()
        screen.click("test_tag_search_button")
        // Robolectric runs no layout pass after the field's edit: the test lays the screen out itself.
        waitFor { screen.window.decorView.composeRoot()!!.measureAndLayoutForTest(); "fay#6" in screen.texts() }
        screen.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag).orEmpty().startsWith("social_action_p6_") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val social = await { NetflixPlatformProvider.waitForAgent(GameFeaturesAgent::class.java) }!!.socialClient()
        waitFor { runBlocking { social.getUser("p6") }.data?.relationship == SocialRelationship.OUTGOING_INVITE }
        // The request sent shows as sent, on the row and on the player's card, and is not offered again.
        waitFor { screen.window.decorView.composeRoot()!!.measureAndLayoutForTest(); "Request sent" in screen.texts() }
        assertTrue("Add friend" !in screen.texts())
        val card = open(InGameSocialActivity::class.java) { SocialPanels.showPlayerPanel(app, "p6", isDetached = true) }
        waitFor { "Request sent" in card.texts() }
        assertTrue("Add friend" !in card.texts())
    }

    /** Each time the game comes to the front the social client reads the friends list again. */
    @Test
    fun theFriendsAreReadAgainWhenTheGameComesToTheFront() {
        backend.addPlayer("p5", "eve#5", true)
        backend.befriend("p5")
        val social = await { NetflixPlatformProvider.waitForAgent(GameFeaturesAgent::class.java) }!!.socialClient()
        Robolectric.buildActivity(Activity::class.java).also { opened.add(it) }.setup()
        waitFor { runBlocking { social.friendsFlow().first() }.any { it.id == "p5" } }
    }

    companion object {
        private val backend = StandInBackend.start(0)

        init {
            ShadowSupportOpenHelperFactory.plainDatabases()
            val context = RuntimeEnvironment.getApplication()
            startPlatform(backend)
            val userAgent = await { NetflixPlatformProvider.waitForAgent(UserAgent::class.java) } as UserAgentImpl
            await { NetflixPlatformProvider.waitForAgent(GameFeaturesAgent::class.java) }
            userAgent.getUserStateHolder().currentProfile = object : UserProfile {
                override val profileGuid = "guid-me"
                override var gamerProfileId: String? = null
                override var gamerAccessToken: String? = null
                override val profileName = "Me"
                override val isPrimaryProfile = true
                override val isKidsProfile = false
                override val isProfilePinLocked = false
                override val primaryLanguage: String? = null
                override var fullHandle: String? = "me#0"
                override var handleConfiguration: HandleConfiguration? = null
                override val avatarUrl: String? = null
                override var ucid = "me"
                override var gamePreferredLanguage: String? = null
                override var gameDefaultLanguage: String? = null
            }
        }
    }
}
