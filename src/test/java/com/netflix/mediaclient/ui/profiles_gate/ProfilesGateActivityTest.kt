/*
 * Signs a player in over the local backend, then opens ProfilesGateActivity and reads its
 * ProfileView children from the root layout. It then walks the PIN dialog: a wrong PIN first, then
 * the right one. Shared state is the platform's GameUserManager, whose current profile is checked
 * at the end. Every wait goes through idleUntil, because the profile list and the PIN check finish
 * after the calls that start them.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.app.Activity
import android.content.Intent
import android.net.NetworkCapabilities
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import app.drm2.ShadowWidevineMediaDrm
import backend.closeAndIdle
import backend.StandInBackend
import backend.idleUntil
import backend.await
import backend.startPlatform
import backend.setNetworkCapabilities
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinDialogFragment
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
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

/**
 * A signed-in player picks a profile in the profiles gate, a locked one through its PIN, over
 * the platform's user manager and the stand-in backend. The platform is one per process, so this
 * runs in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowWidevineMediaDrm::class, ShadowSupportOpenHelperFactory::class],
    instrumentedPackages = ["backend", "net.zetetic.database.sqlcipher", "com.netflix.mediaclient.ui.profiles_gate"],
)
class ProfilesGateActivityTest {
    private val backend = StandInBackend.start(0)
    /**
     * Nullable, so close() still works if the test fails before the activity is built.
     * listOfNotNull then passes an empty list.
     */
    private var controller: ActivityController<ProfilesGateActivity>? = null

    @After
    fun close() {
        closeAndIdle(listOfNotNull(controller))
        backend.stop()
    }

    @Test
    fun theGateShowsTheAccountsProfilesAndSwitchesToALockedOneWithItsPin() {
        val app = RuntimeEnvironment.getApplication()
        // One account with three profiles. Per the later steps, the fourth argument is a PIN
        // (Bob's is "1234") and the fifth marks a kids profile (Kid's).
        backend.addAccount("ann@example.com", "secret")
        backend.addProfile("ann@example.com", "p-ann", "Ann", null, false)
        backend.addProfile("ann@example.com", "p-bob", "Bob", "1234", false)
        backend.addProfile("ann@example.com", "p-kid", "Kid", null, true)
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        ShadowSupportOpenHelperFactory.plainDatabases()
        // The platform starts with the game's app context, and only internet capability is set.
        startPlatform(backend, GameAppContext.getInstance(app))
        // Blocks until the user manager agent is registered. The !! throws if the wait yields
        // null.
        val users = await { NetflixPlatformProvider.waitForAgent(GameUserManager::class.java) }!!
        assertTrue(await { users.login(LoginParams.NativeLoginParams("ann@example.com", "secret")) }.status.isSucceeded)

        // A plain intent with no extras.
        controller = Robolectric.buildActivity(ProfilesGateActivity::class.java, Intent(app, ProfilesGateActivity::class.java)).setup()
        val gate = controller!!.get()
        // Kids profiles stay hidden: the game's config has not switched them on.
        val profiles = { gate.findViewById<ViewGroup>(R.id.constraintLayoutRoot)!!.children.filterIsInstance<ProfileView>().toList() }
        // Waits until the gate has drawn at least one profile view.
        idleUntil { profiles().isNotEmpty() }
        // Ann then Bob, the order in which they were added. Kid is missing because kids profiles
        // are hidden.
        assertEquals(listOf("Ann", "Bob"), profiles().map { it.profileName.text.toString() })

        // Index 1 is Bob, the PIN-locked profile.
        profiles()[1].performClick()
        idleUntil { gate.supportFragmentManager.fragments.any { it is ProfilePinDialogFragment } }
        // single() also checks that exactly one PIN dialog is present.
        val pin = gate.supportFragmentManager.fragments.filterIsInstance<ProfilePinDialogFragment>().single().requireView()
        val input = pin.findViewById<EditText>(R.id.pin_input)!!
        input.setText("0000")
        // The Done editor action submits the wrong PIN, "0000".
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Waits for the dialog to show a message, which should be the PIN error.
        idleUntil { pin.findViewById<TextView>(R.id.pin_message)!!.text.isNotEmpty() }
        assertEquals(app.getString(R.string.label_pin_error), pin.findViewById<TextView>(R.id.pin_message)!!.text.toString())

        // The same dialog is reused. The correct PIN finishes the gate.
        input.setText("1234")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idleUntil { gate.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(gate).resultCode)
        // The switch is confirmed on the user manager itself, not only on the result code.
        assertEquals("p-bob", users.getCurrentProfile()!!.profileGuid)
    }
}
