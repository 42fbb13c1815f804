package com.netflix.mediaclient.ui.auth.parentalgate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityResultHolder
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.util.WindowHelper

/**
 * This activity allows to launch [PlayerGateDialog] via [startActivity]
 */
internal class PlayerGateDialogActivity : SdkBaseActivity() {

    /**
     * Stays null until the dialog reports an outcome. A finish without one is reported as
     * EndUiFlow.
     */
    private var activityResult: NetflixActivityResult? = null

    /**
     * Read from the intent on every access. A missing or wrongly typed extra falls back to
     * IN_GAME_MENU, so tracking and the dialog always get a location.
     */
    private val playerGateLocation: PlayerGateLocation
        get() = intent.getSerializableExtra(PLAYER_GATE_LOCATION) as? PlayerGateLocation
            ?: PlayerGateLocation.IN_GAME_MENU

    override fun trackingInfo(): TrackingInfo {
        val location = playerGateLocation
        return location.toTrackingInfo()
    }

    override val uiScreen get() = AppView.parentalControlsModal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowHelper.hideSystemBars(this)

        val location = playerGateLocation

        // Both callbacks set activityResult before finish, so getNetflixActivityResult reports the
        // gate outcome instead of EndUiFlow.
        PlayerGateDialog.showIfConfigured(
            supportFragmentManager,
            location,
            null,
            onDialogCancelled = {
                endWithFailure(this)
            },
            onBirthYearValidated = {
                endWithSuccess(this, it)
            }
        )
    }

    private fun endWithFailure(activity: PlayerGateDialogActivity) {
        activity.activityResult = NetflixActivityResult.EndParentalGate(
            ParentalGateResult.Failed
        )
        activity.finish()
    }

    private fun endWithSuccess(activity: PlayerGateDialogActivity, birthYear: Int) {
        activity.activityResult = NetflixActivityResult.EndParentalGate(
            ParentalGateResult.Passed
        )
        activity.finish()
    }

    override val netflixActivityName get() = NetflixActivityStateManager.NetflixActivityName.Unknown

    /**
     * A waiting caller sees EndUiFlow if neither callback ran, and
     * showParentalGateAndWaitForResult turns that into Failed.
     */
    override val netflixActivityResult: NetflixActivityResult get() =
        activityResult ?: NetflixActivityResult.EndUiFlow

    companion object {

        /**
         * Shows the parental gate if the [location] is enabled by the player gate config and opens
         * the menu settings once the gate is passed. Otherwise the menu settings are opened directly.
         */
        suspend fun showIfConfigured(
            context: Context,
            location: PlayerGateLocation,
            newTask: Boolean = false,
            netflixActivitySessionKey: String?
        ) {
            // When the gate is off for this location, menu settings open with no check.
            if (!PlayerGateConfigProvider.playerGateConfigProvider.isLocationEnabled(location)) {
                startMenuSettings(context)
                return
            }
            // Only Passed opens menu settings. A failed or dismissed gate opens nothing.
            if (showParentalGateAndWaitForResult(
                    context,
                    location,
                    netflixActivitySessionKey,
                    newTask) == ParentalGateResult.Passed) {
                startMenuSettings(context)
            }
        }

        /**
         * Starts this activity and suspends until it reports a result for [netflixActivitySessionKey].
         * Anything other than a parental gate result counts as [ParentalGateResult.Failed].
         */
        suspend fun showParentalGateAndWaitForResult(
            context: Context,
            location: PlayerGateLocation,
            netflixActivitySessionKey: String?,
            newTask: Boolean = false
        ): ParentalGateResult {
            // The activity is launched from the block handed to the wait. Any result that is not
            // EndParentalGate casts to null and counts as Failed.
            val result = NetflixActivityResultHolder.waitForNetflixActivityResult(netflixActivitySessionKey) {
                startGateActivity(
                    context,
                    location,
                    netflixActivitySessionKey,
                    newTask)
            } as? NetflixActivityResult.EndParentalGate
            return result?.result ?: ParentalGateResult.Failed
        }

        private fun startGateActivity(
            context: Context,
            location: PlayerGateLocation,
            netflixActivitySessionKey: String?,
            newTask: Boolean
        ) {
            val intent = Intent(context, PlayerGateDialogActivity::class.java)
            if (newTask) {
                // Starting an activity from a non-Activity context needs this flag. The plain
                // assignment replaces any flags set before.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra(PLAYER_GATE_LOCATION, location)
            // The session key links this activity's result to the caller waiting on the same key.
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            context.startActivity(intent)
        }

        private fun startMenuSettings(context: Context) {
            // Menu settings get a freshly generated session key rather than the gate's key.
            MenuActivity.startMenuSettingsActivity(
                context,
                netflixActivitySessionKey = NetflixActivitySessionKeyGenerator.generate(
                    "menuSettingsActivity")
                )
        }

        private const val PLAYER_GATE_LOCATION = "PlayerGateDialogActivity_player_gate_location"
    }
}
