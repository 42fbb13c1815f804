/*
 * Runs handle creation end to end against StandInBackend, with handles required. The test logs in,
 * then picks the only profile in ProfilesGateActivity, which starts IdentityActivity for a result.
 * It types handles there and watches the status text and the save button, then saves. It checks
 * the handle on the backend and on the local profile. Finally it feeds the result back to the gate
 * by hand. Request classes are also called directly, to show which rules the server itself
 * enforces.
 */
package com.netflix.mediaclient.ui.identity

import android.app.Activity
import android.content.Intent
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import app.drm2.ShadowWidevineMediaDrm
import backend.StandInBackend
import backend.await
import backend.startPlatform
import backend.setNetworkCapabilities
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.identity.interstitial.InterstitialDialogFragment
import com.netflix.mediaclient.ui.profiles_gate.ProfileView
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.playeridentity.IdentityStatus
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.storage.cipher.ShadowSupportOpenHelperFactory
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
import java.time.Duration

/**
 * A profile that needs a game handle, picked in the profiles gate, makes one on the identity
 * screen over the platform's user agent and the stand-in backend, which suggests, checks and keeps
 * handles. The platform is one per process, so this runs in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowWidevineMediaDrm::class, ShadowSupportOpenHelperFactory::class],
    instrumentedPackages = ["backend", "net.zetetic.database.sqlcipher", "com.netflix.mediaclient.ui.identity"],
)
class IdentityActivityTest {
    private val backend = StandInBackend.start(0)
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        // Every controller opened is destroyed, then a second of looper time is run so that posted
        // work finishes before the backend stops.
        opened.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        backend.stop()
    }

    /**
     * Polls for up to 20 s, running looper time and real time in turns. The last assert makes a
     * timeout fail the test rather than carry on.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    @Test
    fun aProfileThatNeedsAHandlePickedInTheGateMakesOneOnTheIdentityScreenWithinTheServersRules() {
        val app = RuntimeEnvironment.getApplication()
        // Makes the backend require handles, so the profile lacks one and the gate sends it to the
        // identity screen.
        backend.requireHandles(true)
        backend.addAccount("ann@example.com", "secret")
        backend.addProfile("ann@example.com", "p-ann", "Ann", null, false)
        // Another player already holds "Taken1", which the case-variant check below relies on.
        backend.addPlayer("player-2", "Taken1", false)
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        ShadowSupportOpenHelperFactory.plainDatabases()
        startPlatform(backend, GameAppContext.getInstance(app))
        val users = await { NetflixPlatformProvider.waitForAgent(GameUserManager::class.java) }!!
        assertTrue(await { users.login(LoginParams.NativeLoginParams("ann@example.com", "secret")) }.status.isSucceeded)
        // The request classes take the platform's UserAgent service, fetched directly here.
        val userAgent = NetflixPlatformProvider.netflixPlatformProperty!!.services()!!.getService(UserAgent::class.java)!!
        // No profile is in use on this device yet: the server has nobody to give a handle to.
        assertEquals(IdentityStatus.ServerInternalError, await { SetHandleRequest(userAgent, "AnnPlays").setHandle() }.status)

        val gateController = Robolectric.buildActivity(ProfilesGateActivity::class.java, Intent(app, ProfilesGateActivity::class.java)).setup()
        opened += gateController
        val gate = gateController.get()
        // Re-read on each call, because the profile views are added after loading.
        val profiles = { gate.findViewById<ViewGroup>(R.id.constraintLayoutRoot)!!.children.filterIsInstance<ProfileView>().toList() }
        idleUntil { profiles().isNotEmpty() }
        // The account has a single profile, so single() both asserts that and picks it.
        profiles().single().performClick()
        idleUntil { shadowOf(gate).peekNextStartedActivityForResult() != null }
        // The gate starts the identity screen for a result; that intent is taken here so it can be
        // built and answered later.
        val started = shadowOf(gate).nextStartedActivityForResult
        assertEquals(IdentityActivity::class.java.name, started.intent.component!!.className)

        // The server holds the handle rules too: it refuses a handle outside its pattern.
        val invalid = await { CheckHandleAvailabilityRequest(userAgent, "ann_plays").checkAvailability() }
        // The underscore handle is refused as unavailable, and the alert carries error code -152
        // as given.
        assertEquals(IdentityStatus.UnavailableError, invalid.status)
        assertEquals("-152", invalid.alert!!.errorCode)

        // Built from the gate's own intent, so the screen gets the extras the gate supplied.
        val controller = Robolectric.buildActivity(IdentityActivity::class.java, started.intent).setup()
        opened += controller
        val screen = controller.get()
        val handle = screen.findViewById<EditText>(R.id.handle_edit_text)!!
        val status = screen.findViewById<TextView>(R.id.handle_status_text)!!
        val save = screen.findViewById<Button>(R.id.save_button)!!
        // A new handle starts from the server's suggestion, which it finds free.
        idleUntil { handle.text.toString() == "Ann1" && save.isEnabled }
        assertEquals(app.getString(R.string.handle_available_text), status.text.toString())

        // Too short is refused on the device; another player's handle, whatever its case, by the server.
        handle.setText("ab")
        assertEquals(app.getString(R.string.handle_error_dialog_message_short, 3), status.text.toString())
        assertFalse(save.isEnabled)
        // A lowercase form of "Taken1" counts as taken; the message comes from the server reply,
        // so the test waits for it.
        handle.setText("taken1")
        idleUntil { status.text.toString() == "This game handle is taken." }
        assertFalse(save.isEnabled)

        // Learn more opens the handle pages over the screen.
        screen.findViewById<android.view.View>(R.id.learn_more_button)!!.performClick()
        idleUntil { screen.supportFragmentManager.fragments.any { it is InterstitialDialogFragment } }
        // The interstitial is dismissed so that it does not cover the field for the final edit.
        screen.supportFragmentManager.fragments.filterIsInstance<InterstitialDialogFragment>().single().dismiss()

        handle.setText("AnnPlays")
        idleUntil { save.isEnabled }
        save.performClick()
        // Saving finishes the screen once the server accepts the handle.
        idleUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The handle is checked twice: as the backend stored it for the profile, and on the local
        // current profile.
        assertEquals("AnnPlays", backend.handleOf("p-ann"))
        assertEquals("AnnPlays", users.getCurrentProfile()!!.fullHandle)

        // With its handle made, the gate hands the profile to the game.
        shadowOf(gate).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        assertTrue(gate.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(gate).resultCode)
    }
}
