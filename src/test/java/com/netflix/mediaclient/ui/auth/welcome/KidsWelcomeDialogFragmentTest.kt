/*
 * Runs the sign-in activity's welcome flow against StandInBackend for an account whose selected
 * profile is a kids profile. The test logs in and selects the kids profile through
 * GameUserManager, then starts SdkAuthActivity for the welcome. It reads the
 * KidsWelcomeDialogFragment's Compose tree by test tags and checks the billboard request through
 * its ViewModel. Pressing Next should replace the welcome with the login form. close() shuts down
 * the activity and idles the looper before it stops the backend.
 */
package com.netflix.mediaclient.ui.auth.welcome

import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.drm2.ShadowWidevineMediaDrm
import backend.closeAndIdle
import backend.StandInBackend
import backend.all
import backend.await
import backend.composeRoot
import backend.idleUntil
import backend.setNetworkCapabilities
import backend.startPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeViewModel
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeViewModelFactory
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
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
import org.robolectric.shadows.ShadowDialog

/**
 * The sign-in screen's welcome for a player whose chosen profile is a kids profile: the kids welcome
 * (its billboard, asked of the server for the current game, header, Next and privacy link) in the
 * welcome dialog's place; Next opens the login form. The platform is one per process, so this runs
 * in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowWidevineMediaDrm::class, ShadowSupportOpenHelperFactory::class],
    instrumentedPackages = ["backend", "net.zetetic.database.sqlcipher", "com.netflix.mediaclient.ui.auth.welcome"],
)
class KidsWelcomeDialogFragmentTest {
    /**
     * A new backend is started for each test instance and stopped in close().
     */
    private val backend = StandInBackend.start(0)
    private var controller: ActivityController<SdkAuthActivity>? = null

    @After
    fun close() {
        closeAndIdle(listOfNotNull(controller))
        backend.stop()
    }

    @Test
    fun aKidsProfileChosenIsWelcomedByTheKidsWelcomeWhoseNextOpensTheLoginForm() {
        val app = RuntimeEnvironment.getApplication()
        backend.addAccount("ann@example.com", "secret")
        // The final flag marks the profile as a kids profile; "p-ann" is an ordinary profile and
        // "p-kid" is the kids one.
        backend.addProfile("ann@example.com", "p-ann", "Ann", null, false)
        backend.addProfile("ann@example.com", "p-kid", "Kid", null, true)
        backend.enableFeature("KIDS_PROFILE")
        // Reports a network with internet capability to the platform about to start.
        setNetworkCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        ShadowSupportOpenHelperFactory.plainDatabases()
        startPlatform(backend, GameAppContext.getInstance(app))
        // Blocks until the platform has its user manager; !! fails the test if none arrives.
        val users = await { NetflixPlatformProvider.waitForAgent(GameUserManager::class.java) }!!
        assertTrue(await { users.login(LoginParams.NativeLoginParams("ann@example.com", "secret")) }.status.isSucceeded)
        // The welcome's choice depends on the current profile, so the kids profile must be
        // selected before the activity starts.
        await { users.selectProfile("p-kid", null) }
        assertTrue(users.getCurrentProfile()!!.isKidsProfile)

        SdkAuthActivity.startSdkAuthActivityForWelcome(app, "welcome-kids")
        // Built from the intent queued by the call above, so it carries the "welcome-kids" extras.
        controller = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric's system image has no build time: the device requirements notice comes first.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val screens = controller!!.get().supportFragmentManager
        val welcome = screens.fragments.filterIsInstance<KidsWelcomeDialogFragment>().single()
        // Recomputed on each call because the composition changes while loading. The unmerged tree
        // keeps tagged children as separate nodes.
        val nodes = { welcome.requireView().composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.all() }
        // single() throws when a tag is missing or repeated, so calling tagged() by itself asserts
        // that the tag appears exactly once.
        fun tagged(tag: String) = nodes().single { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        // Waits for the Next button before looking up the other tags, which could still be absent
        // earlier.
        idleUntil { nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "next_button" } }
        tagged("billboard")
        tagged("privacy")
        assertEquals(app.getString(R.string.label_welcome_to_netflix_games),
            tagged("header").config.getOrNull(SemanticsProperties.Text)!!.joinToString { it.text })

        // The billboard asked for is the current game's, which the stand-in holds no art for.
        val billboard = ViewModelProvider(welcome.requireActivity(), KidsWelcomeViewModelFactory(welcome.requireActivity()))[KidsWelcomeViewModel::class.java]
        // Async.Success means the image request finished and did not fail.
        idleUntil { billboard.kidsImageData.value is Async.Success }
        val image = (billboard.kidsImageData.value as Async.Success).data
        // Comparing as a pair checks both values in one assertion: there is no image URL, and the
        // entity id is that of game 1.
        assertEquals(null to "Game:1", image.imageUrl to image.trackingInfo.unifiedEntityId)

        // Invokes the semantics click action directly rather than dispatching a touch.
        tagged("next_button").config[SemanticsActions.OnClick].action!!()
        // Polls until the login form, found by its tag, has a view.
        idleUntil { (screens.findFragmentByTag(LoginDialogFragment.TAG) as? LoginDialogFragment)?.view != null }
        // The welcome may be mid-removal or already detached, depending on how far the transaction
        // has run.
        assertTrue(welcome.isRemoving || !welcome.isAdded)
    }
}
