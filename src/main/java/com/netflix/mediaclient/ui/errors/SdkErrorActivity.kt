package com.netflix.mediaclient.ui.errors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.StatusBundles
import com.netflix.mediaclient.util.WindowHelper
import kotlinx.coroutines.launch

/**
 * Host of [SdkErrorFragment]: shows the error of the status its intent carries, and carries out the
 * action the player picks (store, retry, log out, more games, close, end the app).
 */
class SdkErrorActivity : SdkBaseActivity(), SdkErrorFragment.Listener {

    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.SdkErrorActivity

    override val netflixActivityResult: NetflixActivityResult = NetflixActivityResult.EndUiFlow

    override val uiScreen = AppView.errorDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val status = StatusBundles.restoreStatus(intent, StatusCode.UNKNOWN.value)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SdkErrorFragment.newInstance(status), SdkErrorFragment.TAG)
                .commit()
        }
    }

    override fun onGoPlayStoreAndRetry() {
        goPlayStoreAndCheckAuth(jzG(""))
    }

    override fun onRetry() {
        doCheckAuth()
    }

    override fun onLogout() {
        // The logout listener of SdkBaseActivity finishes this screen once the user is logged out.
        lifecycleScope.launch { userAgent?.logoutUser() }
    }

    override fun onFindMoreNetflixGames(details: String?) {
        openFindMoreNetflixGames(details.orEmpty())
    }

    override fun onFinish() {
        finish()
    }

    override fun onKillApp(details: String?) {
        killApp(details.orEmpty())
    }

    companion object {
        /** Hidden-string decoder of this screen's texts; it returns its input as it is. */
        @JvmStatic
        fun jzG(value: String): String = value

        /** The status code this screen was started with, read back from its intent. */
        @JvmStatic
        fun getLastErrorCodeValue(context: Context): Int {
            val intent = WindowHelper.findActivity(context)?.intent ?: return StatusCode.UNKNOWN.value
            return StatusBundles.restoreStatus(intent, StatusCode.UNKNOWN.value).statusCode.value
        }

        /** Opens the error screen for the status saved in [extras]; its result goes to [activitySessionKey]. */
        @JvmStatic
        fun startSdkErrorActivity(context: Context, extras: Bundle, activitySessionKey: String?) {
            val intent = Intent(context, SdkErrorActivity::class.java).putExtras(extras)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            NetflixActivity.addNetflixActivitySessionKey(intent, activitySessionKey)
            context.startActivity(intent)
        }
    }
}
