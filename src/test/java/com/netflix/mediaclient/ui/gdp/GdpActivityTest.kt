/*
 * Opens a game's detail page from MenuActivity through DeeplinkLauncher.openGdp against
 * StandInBackend. The test logs in no one: it sets a hand-built profile on the platform's
 * UserAgentImpl. It then builds each GdpActivity from the intent the menu started. openGame()
 * polls the page's Compose text until the expected string appears, or fails after 20 seconds.
 * close() shuts down every activity that was opened before it stops the backend.
 */
package com.netflix.mediaclient.ui.gdp

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.await
import backend.closeAndIdle
import backend.startPlatform
import backend.all
import backend.composeRoot
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.util.DeeplinkLauncher.openGdp
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.storage.cipher.ShadowSupportOpenHelperFactory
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
import android.os.Looper
import java.time.Duration

/**
 * A game opened from an SDK screen (DeeplinkLauncher.openGdp, as the detail page's similar games
 * open theirs) shows its detail page with the game as the stand-in backend knows it; a game the
 * backend does not know shows the error page. The platform is one per process: a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowWidevineMediaDrm::class, ShadowSupportOpenHelperFactory::class],
    instrumentedPackages = ["backend", "net.zetetic.database.sqlcipher", "com.netflix.mediaclient.ui.gdp"],
)
class GdpActivityTest {
    private val backend = StandInBackend.start(0)
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        closeAndIdle(opened)
        backend.stop()
    }

    /**
     * Collects the text of every node in the unmerged Compose tree. It returns an empty list when
     * the window has no Compose root yet, which happens before the page composes.
     */
    private fun Activity.texts() = window.decorView.composeRoot()?.semanticsOwner?.unmergedRootSemanticsNode?.all().orEmpty()
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun Activity.openGame(gameId: Int, shows: String) {
        // The tracking info's entity id follows the "Game:<id>" form used for game 7 and game 8
        // below.
        openGdp(gameId, null, GameTrackingInfo(gameId, "Game:$gameId", "", 0, 0, null))
        val started = shadowOf(this).nextStartedActivity
        assertEquals(GdpActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(GdpActivity::class.java, started).also { opened.add(it) }.setup().get()
        // Polls for up to 20 s. Each loop runs 50 ms of looper time and then sleeps for real time,
        // so work on other threads can also move forward.
        val deadline = System.currentTimeMillis() + 20_000
        while (shows !in page.texts() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // The message lists every text found, so a failure shows what the page displayed instead.
        assertTrue(page.texts().toString(), shows in page.texts())
    }

    @Test
    fun aGameOpenedFromAnSdkScreenShowsItsDetailPage() {
        ShadowSupportOpenHelperFactory.plainDatabases()
        startPlatform(backend)
        // The cast gives access to the user state holder, so a profile can be set without a login.
        val userAgent = await { NetflixPlatformProvider.waitForAgent(UserAgent::class.java) } as UserAgentImpl
        // Waits for the features agent as well, so the platform's agents are up before any page
        // opens.
        await { NetflixPlatformProvider.waitForAgent(GameFeaturesAgent::class.java) }
        userAgent.getUserStateHolder().currentProfile = profile
        // Only game 7 is added, so game 8 is a game the backend does not know.
        backend.addGame(7, "Seven Seas")

        // MenuActivity serves as the SDK screen that openGdp is called from.
        MenuActivity.startMenuSettingsActivity(app)
        val menu = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(app).nextStartedActivity).also { opened.add(it) }.setup().get()
        menu.openGame(7, "Seven Seas")
        // The unknown game must show the localized try-again-later error.
        menu.openGame(8, menu.getString(R.string.error_try_again_later))
    }

    /**
     * A primary, non-kids profile with no PIN lock; every value not set here is null.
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
