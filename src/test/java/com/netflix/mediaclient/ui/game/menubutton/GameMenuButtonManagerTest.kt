/*
 * Checks the floating menu button shown over a game activity. It uses the SDK UI's show and hide
 * calls and reads state from the button info provider. Players and profiles are dynamic proxies
 * that answer by method name. Popup windows and the started MenuActivity are read from Robolectric
 * shadows. close() resets every menu, destroys the game activity and runs a second of looper time
 * so that animations and posted dismissals finish.
 */
package com.netflix.mediaclient.ui.game.menubutton

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.netflix.games.player.access.Location
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.game.GamesMenuView
import com.netflix.mediaclient.ui.game.menubutton.popupwindow.GameMenuButtonPopupWindowTopAligned
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The floating menu button the SDK UI shows over a game's activity, for a signed-in player only. */
@RunWith(RobolectricTestRunner::class)
class GameMenuButtonManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A fresh game activity is set up for each test and destroyed in close().
     */
    private val game = Robolectric.buildActivity(Activity::class.java).setup()
    private val ui = GameAppContext.getInstance(app).ui
    private val button = ui.getGamesMenuButtonInfoProvider()

    /**
     * Answers every call on interface T by method name alone, ignoring the arguments. Unmatched
     * names return null, so it suits only calls that either are named in answer or accept a null
     * result.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * A profile whose only non-null answer is its name, which the welcome header shows.
     */
    private val profile = proxy<UserProfile> { name -> if (name == "getProfileName") "Ann" else null }

    /**
     * Only sign-in state, current profile and profile GUID are answered; signedIn chooses whether
     * the button may be shown.
     */
    private fun player(signedIn: Boolean) = proxy<UserAgent> { name ->
        when (name) {
            "isUserLoggedIn" -> signedIn
            "getCurrentProfile" -> profile
            "getCurrentProfileGuid" -> "profile-1"
            else -> null
        }
    }

    @After
    fun close() {
        // Menus are reset before the activity is destroyed, so the manager lets go of its windows
        // while their activity still exists.
        ui.clearAndResetAllNetflixMenus()
        game.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theButtonShowsOverTheGameWithItsWelcomeOpensTheMenuAndHides() {
        val activity = game.get()
        // A Unit data payload means the show call succeeded.
        assertEquals(Unit, ui.showNetflixMenuButton(player(signedIn = true), activity, Location.BottomLeft).data)
        shadowOf(Looper.getMainLooper()).idle()

        // The popup is read from the shadow application, because the manager keeps its window
        // itself.
        val window = shadowOf(app).latestPopupWindow
        assertTrue(window.isShowing)
        val view = window.contentView as GamesMenuView
        assertTrue(view.findViewById<TextView>(R.id.messageHeader)!!.text.contains("Ann"))
        assertEquals(Location.BottomLeft, button.getLocation(activity))
        assertTrue(button.isWelcomeMessageShowing(activity))
        // Clicking the button opens MenuActivity from the game activity.
        view.performClick()
        assertEquals(MenuActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        ui.hideNetflixMenuButton(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(window.isShowing)
        // A null location after hiding shows that the manager no longer tracks the activity.
        assertNull(button.getLocation(activity))
    }

    @Test
    fun theButtonExpandsBackIntoPlaceAfterACollapse() {
        // Laid out as 200 by 120, so a full collapse moves the view up by its height.
        val view = GamesMenuView(game.get()).apply { layout(0, 0, 200, 120) }
        view.expand(animate = false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.collapse {}
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Worked example: collapsing a 120 px tall view leaves translationY at -120.
        assertEquals(-120f, view.translationY, 0f)
        view.expand(animate = false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Expanding again restores translationY to 0, even though the view was collapsed before.
        assertEquals(0f, view.translationY, 0f)
    }

    @Test
    fun aPlayerWhoIsNotSignedInGetsNoButton() {
        val result = ui.showNetflixMenuButton(player(signedIn = false), game.get(), Location.TopRight)
        shadowOf(Looper.getMainLooper()).idle()
        // A signed-out player's request fails with error code -3, and no location is recorded for
        // the activity.
        assertEquals(-3, result.error!!.code)
        assertNull(button.getLocation(game.get()))
    }

    @Test
    fun aButtonShownAgainAfterADismissGoesWithItsDestroyedActivity() {
        val other = Robolectric.buildActivity(Activity::class.java).setup()
        // A second activity is used so that destroying it does not touch the shared game activity.
        val window = GameMenuButtonPopupWindowTopAligned(other.get(), CoroutineScope(Dispatchers.Main), {}, {})
        window.show(player(signedIn = true), other.get(), Location.TopRight, false)
        window.dismiss()
        // Shown again after a dismiss, the window must be showing again and still follow its
        // activity's lifecycle.
        window.show(player(signedIn = true), other.get(), Location.TopRight, false)
        assertTrue(window.isShowing)
        other.pause().stop().destroy()
        // Destroying the activity closes the window shown on it.
        assertFalse(window.isShowing)
    }
}
