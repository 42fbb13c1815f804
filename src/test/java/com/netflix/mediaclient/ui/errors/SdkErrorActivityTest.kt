/*
 * Checks SdkErrorActivity, which turns a status from its extras into a title, a message ending in
 * an error-code line and an OK button. openErrorScreen() saves a NetflixStatus into a bundle and
 * starts the activity through its own static starter. It then builds the activity from the
 * recorded intent and idles the main looper. Each controller is tracked so that close() can tear
 * all of them down.
 */
package com.netflix.mediaclient.ui.errors

import backend.closeAndIdle
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.ui.FinishNetflixActivitiesReceiver
import com.netflix.mediaclient.util.StatusBundles
import com.netflix.nfgsdk.R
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

@RunWith(RobolectricTestRunner::class)
class SdkErrorActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * One test opens two screens, so every controller is recorded and closed after the test.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = closeAndIdle(opened)

    private fun openErrorScreen(code: StatusCode): SdkErrorActivity {
        // The status is written with StatusBundles, the same helper the activity uses to read it
        // back.
        val extras = Bundle().also { StatusBundles.saveStatus(NetflixStatus(code), it) }
        SdkErrorActivity.startSdkErrorActivity(app, extras, "errorKey")
        // Robolectric records the start rather than launching it, so the intent is taken from the
        // shadow application and built by hand.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(SdkErrorActivity::class.java, intent).also { opened.add(it) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun SdkErrorActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun showsTheErrorOfItsStatusAndTheOkButtonEndsTheScreen() {
        // PASSPORT_INVALID maps to the no-network title, and the message's last line is the status
        // name formatted into the error_code string.
        val activity = openErrorScreen(StatusCode.PASSPORT_INVALID)
        assertEquals(activity.getString(R.string.error_no_network_title), activity.text(R.id.titleTextView))
        assertTrue(activity.text(R.id.messageTextView).endsWith(activity.getString(R.string.error_code, "PASSPORT_INVALID")))

        activity.requireViewById<TextView>(R.id.primaryActionButton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aWidevinePluginInBadStateAsksForADeviceRestartOtherDrmFailuresForAGameRestart() {
        // WIDEVINE_PLUGIN_BAD_STATE gets the device-restart title, while a general DRM_FAILURE
        // gets the game-restart title.
        assertEquals(
            app.getString(R.string.error_device_restart_recommended_title),
            openErrorScreen(StatusCode.WIDEVINE_PLUGIN_BAD_STATE).text(R.id.titleTextView),
        )
        assertEquals(
            app.getString(R.string.error_game_restart_recommended_title),
            openErrorScreen(StatusCode.DRM_FAILURE).text(R.id.titleTextView),
        )
    }

    @Test
    fun theFinishBroadcastClosesTheSdkScreens() {
        val activity = openErrorScreen(StatusCode.PASSPORT_INVALID)
        assertFalse(activity.isFinishing)
        // The broadcast is limited to the app's own package, so only its receivers get it.
        app.sendBroadcast(Intent(FinishNetflixActivitiesReceiver.ACTION_FINISH_ACTIVITY).setPackage(app.packageName))
        // Idling the looper delivers the broadcast before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
