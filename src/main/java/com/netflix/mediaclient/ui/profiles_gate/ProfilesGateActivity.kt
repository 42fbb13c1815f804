package com.netflix.mediaclient.ui.profiles_gate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinDialogFragment
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModel
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModelFactory

/**
 * Hosts the profiles gate ([ProfilesGateFragment]): the player picks the profile to play with (a
 * locked one through its PIN dialog). Answers RESULT_OK to the screen that started it once a
 * profile is selected.
 */
internal class ProfilesGateActivity : SdkBaseActivity() {

    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.ProfilesGateActivity

    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow

    override val uiScreen: AppView
        get() = AppView.profilesGate

    val reason: ProfileGateReason?
        get() = intent.getStringExtra(EXTRA_REASON)?.let { ProfileGateReason.valueOf(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(CONTAINER_ID, ProfilesGateFragment.newInstance()).commit()
        }
        // The gate's and the PIN dialog's view models live in this activity's scope, as their
        // fragments make them, so the activity follows what they ask for.
        val gate = ViewModelProvider(this, ProfilesGateViewModelFactory())[ProfilesGateViewModel::class.java]
        val pin = ViewModelProvider(this, ProfilePinViewModelFactory())[ProfilePinViewModel::class.java]
        gate.navigateTo.observe(this) { event ->
            when (event) {
                is ProfilesGateViewModel.Event.ShowPinDialog ->
                    ProfilePinDialogFragment.newInstance(event.profile.profileGuid).show(supportFragmentManager, PIN_DIALOG)
                ProfilesGateViewModel.Event.ProfileSelected -> onProfileSelected()
                // The picked profile must create its game handle before it is in use.
                ProfilesGateViewModel.Event.NavigateToHandleFlow -> IdentityActivity.startIdentityCreationActivity(
                    this, true, AppView.profilesGate, NetflixActivitySessionKeyGenerator.generate("profileGateHandleFlow"))
                ProfilesGateViewModel.Event.Close -> finish()
                // The gate stays up so that the player can pick again.
                is ProfilesGateViewModel.Event.ShowError -> Log.warnError(ProfilesGateFragment.TAG, "${event.status} ${event.localizedMessage}")
                ProfilesGateViewModel.Event.ShowLoading -> Unit
            }
        }
        pin.selectionResult.observe(this) { result ->
            val dialog = supportFragmentManager.findFragmentByTag(PIN_DIALOG) as? ProfilePinDialogFragment
            if (result.status.isSucceeded) {
                dialog?.dismiss()
                onProfileSelected()
            } else {
                dialog?.handlePinError(result.status)
            }
        }
        pin.pinFlowExited.observe(this) { gate.onPinFlowExited() }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With its handle made the profile is in use; without it the gate stays up to pick again.
        if (requestCode == IdentityActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            onProfileSelected()
        }
    }

    /** The fragment's player picked a profile that is now in use. */
    fun onProfileSelected() {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        const val REQUEST_CODE = 9091
        private const val EXTRA_REASON = "profileGateReason"
        private const val CONTAINER_ID = android.R.id.content + 1
        private const val PIN_DIALOG = "profilePinDialog"

        fun startProfilesGatesActivityForResult(activity: Activity, reason: ProfileGateReason, netflixActivitySessionKey: String) {
            val intent = Intent(activity, ProfilesGateActivity::class.java).putExtra(EXTRA_REASON, reason.name)
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
