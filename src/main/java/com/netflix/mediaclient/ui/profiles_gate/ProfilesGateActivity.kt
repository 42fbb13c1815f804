package com.netflix.mediaclient.ui.profiles_gate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason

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
            // ProfilesGateFragment does not compile yet (README): it is made by its name, so it
            // joins here unchanged once it is in the build.
            val gate = supportFragmentManager.fragmentFactory.instantiate(classLoader, GATE_FRAGMENT)
            supportFragmentManager.beginTransaction().replace(CONTAINER_ID, gate).commit()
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
        private const val GATE_FRAGMENT = "com.netflix.mediaclient.ui.profiles_gate.ProfilesGateFragment"

        fun startProfilesGatesActivityForResult(activity: Activity, reason: ProfileGateReason, netflixActivitySessionKey: String) {
            val intent = Intent(activity, ProfilesGateActivity::class.java).putExtra(EXTRA_REASON, reason.name)
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
