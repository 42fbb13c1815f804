package com.netflix.mediaclient.ui.auth

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.drm2.ShadowWidevineMediaDrm
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.mediaclient.ui.auth.welcome.WelcomeDialogFragment
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
import org.junit.After
import org.junit.Assert.assertNotNull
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
 * J10: the sign-in screen the SDK UI opens for a player who is not signed in: welcome, then the
 * login form. The platform is one per process, so this runs in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineMediaDrm::class], instrumentedPackages = ["backend", "com.netflix.mediaclient.ui.auth"])
class SdkAuthActivityTest {
    private var controller: ActivityController<SdkAuthActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun welcomeLeadsToTheLoginForm() {
        val app = RuntimeEnvironment.getApplication()
        com.netflix.games.ApplicationHolder.initialize(app) // as the SDK start does before the platform
        NetflixPlatformProvider.getOrCreateNetflixPlatform(GameAppContext.getInstance(app))

        SdkAuthActivity.startSdkAuthActivityForWelcome(app, "welcome-1")
        val started = shadowOf(app).nextStartedActivity
        controller = Robolectric.buildActivity(SdkAuthActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val screens = controller!!.get().supportFragmentManager

        // Robolectric's system image has no build time: the screen first says the device may not
        // meet the requirements, and the player continues.
        val notice = ShadowDialog.getLatestDialog() as AlertDialog
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val welcome = screens.fragments.filterIsInstance<WelcomeDialogFragment>().single()
        welcome.requireView().findViewById<View>(R.id.next_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val login = screens.findFragmentByTag(LoginDialogFragment.TAG) as LoginDialogFragment
        assertNotNull(login.requireView().findViewById<View>(R.id.login_email))
        assertTrue(welcome.isRemoving || !welcome.isAdded)
    }
}
