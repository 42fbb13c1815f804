/*
 * Hosts the account-transfer Compose screen and reports back to the caller whether the transfer
 * completed or was cancelled. Callers build the launch intent with startActivityIntent and decode
 * the returned intent with getResultFromIntent. The activity holds no transfer logic of its own.
 * It creates AccountTransferViewModel in onCreate, forwards back presses to it, and reacts to its
 * Close navigation event by setting a result and finishing. User data is requested from the view
 * model in onStart, after onCreate has assigned the lateinit viewModel.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.design.theme.LobComposeApplicationTheme
import com.netflix.environment.ActivityEnvironment
import com.netflix.environment.ProvideActivityEnvironment
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.auth.accounttransfer.compose.AccountTransferScreen
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.util.ActivityUtils

class AccountTransferActivity : NetflixActivity() {

    companion object {
        const val TAG = "AccountTransferActivity"

        /**
         * Key under which the Result enum is stored as a Serializable extra in the result intent.
         */
        private const val EXTRA_RESULT = "AccountTransferActivity.EXTRA_RESULT"
        enum class Result {
            TRANSFER_CANCEL,
            TRANSFER_COMPLETE,
        }
        /**
         * Only attaches the caller's activity id as the Netflix session key; no extras are needed
         * on launch.
         */
        fun startActivityIntent(
            activity: Activity,
            netflixActivityId: String,
        ): Intent {
            return Intent(activity, AccountTransferActivity::class.java).apply {
                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivityId)
            }
        }
        /**
         * Returns null when the extra is missing or is not a Result. API 33+ uses the typed
         * overload, and older releases use the deprecated untyped call plus an explicit type
         * check.
         */
        fun getResultFromIntent(intent: Intent): Result? {
            val resultIntent = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra(EXTRA_RESULT, Result::class.java)
            } else {
                @Suppress("DEPRECATION")
                val resultIntent = intent.getSerializableExtra(EXTRA_RESULT)
                if (resultIntent is Result) resultIntent else null
            }
            return resultIntent
        }

        fun getResultIntentForComplete() = Intent().apply {
            putExtra(EXTRA_RESULT, Result.TRANSFER_COMPLETE)
        }
        fun getResultIntentForCancel() = Intent().apply {
            putExtra(EXTRA_RESULT, Result.TRANSFER_CANCEL)
        }
    }

    private lateinit var viewModel: AccountTransferViewModel

    /**
     * Lazy, so the environment is built from this activity the first time setContent's composition
     * reads it.
     */
    private val activityEnvironment by lazy { ActivityEnvironment.from(this) }

    override val uiScreen: AppView get() = AppView.gameProgressTransfer

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName get() =
        NetflixActivityStateManager.NetflixActivityName.AccountTransferActivity

    override val netflixActivityResult: NetflixActivityResult get() = NetflixActivityResult.EndUiFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        ActivityUtils.onActivityCreated(this)

        // Back presses never finish the activity directly; the view model receives NavigationBack
        // and decides, ending through a Close event. Reading viewModel here is fine even though it
        // is assigned below, because the callback only runs after onCreate returns.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.uiEventHandler.onUiEvent(
                        BaseUiEvent.NavigationBack
                    )
                }
            })

        viewModel = ViewModelProvider(this, AccountTransferViewModelFactory()).get(AccountTransferViewModel::class.java)
        viewModel.navigateTo.observe(this) { event ->
            Log.log(TAG, "VM navigate event $event")
            when (event) {
                is AccountTransferViewModel.Event.Close -> {
                    // Both outcomes use RESULT_OK, so callers must read the Result extra, not the
                    // result code, to tell complete from cancel.
                    if (event.success) {
                        setResult(Activity.RESULT_OK, getResultIntentForComplete())
                    } else {
                        setResult(Activity.RESULT_OK, getResultIntentForCancel())
                    }
                    finish()
                }
            }
        }

        setContent {
            ProvideActivityEnvironment(activityEnvironment) {
                LobComposeApplicationTheme {
                    Surface {
                        NetflixContainerWithSDKBackground {
                            // Edge-to-edge is enabled in onCreate, so content draws under the
                            // system bars; safeDrawing inset padding keeps the screen clear of
                            // them.
                            AccountTransferScreen(
                                viewModel,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .windowInsetsPadding(WindowInsets.safeDrawing)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the activity becomes visible, so user data is fetched again on
        // each return to the foreground, not only after creation.
        viewModel.fetchUserData(this)
    }
}
