package com.netflix.mediaclient.ui.menu

import android.app.Activity
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.drm2.DrmProvisioner
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.await
import backend.closeAndIdle
import backend.setNetworkCapabilities
import backend.startPlatform
import backend.all
import backend.composeRoot
import com.netflix.games.social.PresenceStatus
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.menu.menu2.Menu2Fragment
import com.netflix.mediaclient.ui.menu.menu2.TEST_TAG_MENU_2_SCREEN_PROFILE_CARD
import com.netflix.mediaclient.ui.menu.menu2.TEST_TAG_MENU_2_SCREEN_RESUME
import com.netflix.mediaclient.ui.menu.menu2.TEST_TAG_MENU_ITEM_FRIENDS
import com.netflix.nfgsdk.internal.storage.cipher.ShadowSupportOpenHelperFactory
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
import org.robolectric.annotation.Config

/** The menu over the started platform (its own sandbox: the platform is one per process). */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowWidevineMediaDrm::class, ShadowSupportOpenHelperFactory::class],
    instrumentedPackages = ["com.netflix.mediaclient.ui.menu", "net.zetetic.database.sqlcipher"],
)
class MenuActivityTest {
    private val backend = StandInBackend.start(0)
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        closeAndIdle(opened)
        backend.stop()
    }

    private fun View.nodes() = composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.all()


    private fun View.click(tag: String) =
        nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    @Test
    fun theMenuOpensOnItsSettingsWithTheGameAndThisDeviceAndClosesBackToTheGame() {
        // The backend's config switches the friends feature on.
        backend.enableSocialFeature("friends")
        val platform = startPlatform(backend)
        val esn = platform.services()!!.getService(DrmProvisioner::class.java)!!.getSession().esnWithVersion
        // With the game in front, the player signs in; the stand-in holds two friends online and one offline.
        ShadowSupportOpenHelperFactory.plainDatabases()
        listOf("f1" to true, "f2" to true, "f3" to false).forEach { (id, online) -> backend.addPlayer(id, "$id#1", online); backend.befriend(id) }
        opened.add(Robolectric.buildActivity(Activity::class.java).setup())
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        backend.addAccount("ann@example.com", "secret")
        backend.addProfile("ann@example.com", "p-ann", "Ann", null, false)
        val userAgent = platform.services()!!.getService(UserAgent::class.java)!!
        assertTrue(await { userAgent.loginUser(LoginParams.NativeLoginParams("ann@example.com", "secret")) }.status.isSucceeded)
        await { userAgent.selectProfile("p-ann", null) }

        // The call the SDK's UI makes for the menu: the settings menu, as no discovery page is asked for.
        MenuActivity.startMenuSettingsActivity(app)
        val activity = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(app).nextStartedActivity).also { opened.add(it) }.setup().get()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is Menu2Fragment)
        val screen = activity.window.decorView

        // The menu's view model has this game's versions and the device's ESN (what the profile's
        // settings sheet shows) once fetched; the profile list answer ends the loading.
        val viewModel = (activity.supportFragmentManager.findFragmentById(android.R.id.content) as Menu2Fragment).viewModel
        val deadline = System.currentTimeMillis() + 10_000
        while ((viewModel.aboutGame.value?.esn.isNullOrEmpty() || viewModel.isLoading.value) && System.currentTimeMillis() < deadline) idle()
        assertEquals(esn, viewModel.aboutGame.value?.esn)
        assertEquals("1.11.0+4.ba7ef4ba", viewModel.aboutGame.value?.sdkVersion)
        assertFalse(viewModel.isLoading.value)
        // The menu draws the profile's card (ProfileCard, in Hawkins tokens) above the way back.
        assertTrue(screen.nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == TEST_TAG_MENU_2_SCREEN_PROFILE_CARD })
        // The config's friends feature shows the friends row.
        assertTrue(screen.nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == TEST_TAG_MENU_ITEM_FRIENDS })
        // Right after the sign-in (no return to the front) the row counts the friends online, and each
        // stored friend has the stand-in's presence.
        val row = { screen.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == TEST_TAG_MENU_ITEM_FRIENDS }.all()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
        var rounds = 100
        while ("2" !in row() && rounds-- > 0) idle()
        assertEquals(listOf("2"), row().filter { it.all(Char::isDigit) })
        val social = await { NetflixPlatformProvider.waitForAgent(GameFeaturesAgent::class.java) }!!.socialClient()
        val ucid = userAgent.getCurrentProfile()!!.ucid
        assertEquals(listOf(PresenceStatus.ONLINE, PresenceStatus.ONLINE, PresenceStatus.OFFLINE),
            listOf("f1", "f2", "f3").map { id -> await { social.databaseManager.getSocialPlayerEntry(ucid, id) }?.presence })

        // Back to the game (the game's icon) closes the menu.
        screen.click(TEST_TAG_MENU_2_SCREEN_RESUME)
        idle()
        assertTrue(activity.isFinishing)
    }
}
