package com.netflix.mediaclient.ui.clcs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.model.AppView
import com.netflix.clcs.models.Effect
import com.netflix.clcs.ui.InterstitialCoordinator
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.readCoreStats
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.auth.LoginBackPressFlow
import com.netflix.mediaclient.ui.auth.RegisterBackPressFlow
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialog
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.ui.widget.UpdateDialog
import com.netflix.mediaclient.util.addMetricsCollector
import com.netflix.mediaclient.util.diff
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.interstitials.CompositeMetrics
import com.netflix.nfgsdk.internal.interstitials.InterstitialsImpl
import com.netflix.nfgsdk.internal.interstitials.putMetric
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ClcsLoginActivity : SdkBaseActivity(),
    InterstitialCoordinator.putMetric,
    CompositeMetrics {
    private val interstitials = InterstitialsImpl(this, lifecycleScope)
    private lateinit var backPressFlow: LoginBackPressFlow

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.ClcsLoginActivity
    override val interstitialCoordinator: InterstitialCoordinator
        get() = interstitials.metrics

    override val uiScreen: AppView
        get() = AppView.login
    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        diff.CompositeMetrics(this)

        // The extra is written by startActivityIntent as the enum name. A missing extra throws
        // here, and an unknown name makes valueOf throw.
        backPressFlow = LoginBackPressFlow.valueOf(intent.getStringExtra(KEY_BACK_PRESS_FLOW)
                ?: throw IllegalArgumentException("Required value was null."))
        Log.putMetric(TAG, "onCreate backPressFlow=${backPressFlow.name}")

        // Alerts are collected in lifecycleScope, so collection stops when the activity is
        // destroyed.
        lifecycleScope.launch {
            interstitials.setIsValid()
                .collect { alert ->
                Log.putMetric(TAG, "displayDialog")
                displayDialog(
                    UpdateDialog.Builder(this@ClcsLoginActivity)
                        .setTitle(alert.getMetric())
                        .setMessage(
                            addMetricsCollector.putMetric(this@ClcsLoginActivity, alert.diff(), alert.CompositeMetrics())
                        )
                        .setPositiveButton(alert.putMetric()?.putMetric()) { _, _ ->
                            handleAlertAction(alert.putMetric())
                        }
                        .setNegativeButton(alert.set()?.putMetric()) { _, _ ->
                            handleAlertAction(alert.set())
                        }
                )
            }
        }

        // userAgent is null only when the platform is absent. If the platform is present but has
        // no UserAgent, requireNotNull throws.
        val userAgent = NetflixPlatformProvider.netflixPlatformProperty?.services()?.let {
            requireNotNull(it.set(UserAgent::class.java))
        }
        // Without a UserAgent there is no logout signal, so the flow always reports not logged
        // out.
        val userLogoutFlow = userAgent?.let { readCoreStats.CompositeMetrics(it) }
            ?: flowOf(false)

        // setContent need to run at the end of onCreate
        setContent {
            userAgent?.let { readCoreStats.CompositeMetrics(it) } ?: flow { emit(false) }
            // Starting at false passes true for the logged-in argument until the flow emits.
            val userLoggedOut = userLogoutFlow.collectAsState(initial = false)
            val isValid = interstitials.diff().collectAsState().value
            putMetric.CompositeMetrics(
                isValid,
                !userLoggedOut.value,
                { presentLoginFlow() },
                { navigateHelp() },
            )
        }

        // Starts the login interstitial once on creation. The retry lambda and the diff alert
        // action call it again later.
        presentLoginFlow()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.putMetric(TAG, "onNewIntent")
    }

    override fun onBackPressed() {
        when {
            // When the coordinator reports true, the back press is consumed and no dismiss
            // happens.
            interstitialCoordinator.equals() -> {
                // handled by Interstitial Coordinator
            }
            else -> dismiss()
        }
    }

    override fun finish() {
        super.finish()
        // Placed after super.finish() so the fade-out replaces the default exit transition.
        overridePendingTransition(0, R.anim.fade_out)
    }

    override suspend fun showParentalGate() {
        // Suspends the caller until the gate dialog reports back. One callback cancels the
        // coroutine, so the caller gets a CancellationException. The other resumes it normally.
        suspendCancellableCoroutine<Unit> { continuation ->
            PlayerGateDialog.showIfConfigured(
                supportFragmentManager,
                PlayerGateLocation.SIGN_IN,
                null,
                null,
                { continuation.cancel() },
                { continuation.resume(Unit) }
            )
        }
    }

    override fun dismiss() {
        Log.putMetric(TAG, "dismiss backPressFlow=${backPressFlow}")
        // Every branch except NONE falls through to finish(). NONE returns early, so the activity
        // stays open.
        when (backPressFlow) {
            LoginBackPressFlow.BACK_TO_FINISH -> {
            }
            LoginBackPressFlow.BACK_TO_DISMISS -> {
            }
            LoginBackPressFlow.BACK_TO_WELCOME -> {
                val userAgent = NetflixPlatformProvider.netflixPlatformProperty?.services()?.getService(UserAgent::class.java)
                // A missing platform or UserAgent counts as logged out, so the welcome flow starts
                // in that case too.
                if (userAgent?.isUserLoggedIn != true) {
                    SdkAuthActivity.startSdkAuthActivityForWelcome(this, "TODO")
                }
            }
            LoginBackPressFlow.NONE -> {// DO NOTHING
                return
            }
        }
        finish()
    }

    override fun navigateSignUp() {
        // Dismissing first means this activity finishes under the new one unless backPressFlow is
        // NONE.
        dismiss()
        SdkAuthActivity.startSdkAuthActivityForUpsellRegister(
            this,
            "upsellRegister",
            RegisterBackPressFlow.BACK_TO_LOGIN
        )
    }

    override fun navigateProfiles() {
        dismiss()
        SdkAuthActivity.startSdkAuthActivityForProfileGate(
            this,
            ProfileGateReason.checkAccessProfileReselectionRequired,
            "startProfileGate"
        )
    }

    override fun navigateUri(uri: Uri, appView: AppView) {
        ExternalLinkActivity.startActivity(
            this,
            uri.toString(),
            null,
            appView,
            NetflixActivitySessionKeyGenerator.generate("open uri")
        )
    }

    override fun navigateFallbackFlow() {
        dismiss()
        SdkAuthActivity.startLoginForceNativeFlow(this, "forceNativeFlow")
    }

    override fun navigateAccountFound() {
        dismiss()
        SdkAuthActivity.startForAccountFound(this, "accountFound")
    }

    private fun presentLoginFlow() {
        Log.putMetric(TAG, "presentLoginFlow")
        interstitials.getMetric(this, supportFragmentManager)
    }

    private fun navigateHelp() {
        navigateUri(Uri.parse("https://help.example/loginhelp?netflixsource=android"), AppView.help)
    }

    private fun handleAlertAction(action: Effect.ErrorHandling.Alert.CompositeMetrics?) {
        // Only diff leads anywhere: it restarts the login flow. putMetric does nothing, while set
        // and a null action throw IllegalStateException.
        when (action) {
            is Effect.ErrorHandling.Alert.CompositeMetrics.putMetric -> {
            }
            is Effect.ErrorHandling.Alert.CompositeMetrics.set -> {
                throw IllegalStateException("Unsupported")
            }
            is Effect.ErrorHandling.Alert.CompositeMetrics.diff -> presentLoginFlow()
            null -> throw IllegalStateException("Unsupported action")
        }
    }

    companion object {
        const val TAG = "nf_ClcsLoginActivity"
        private const val KEY_BACK_PRESS_FLOW = "extra:back_press_flow"

        /**
         * Creates an [Intent] for starting the activity.
         */
        fun startActivityIntent(
            context: Activity,
            newTask: Boolean = false,
            netflixActivitySessionKey: String,
            loginBackPressFlow: LoginBackPressFlow,
        ): Intent {
            val intent = Intent(context, ClcsLoginActivity::class.java)

            Log.putMetric(TAG, "startActivityIntent")

            // Assigning the flags replaces any flags set earlier rather than adding to them.
            if (newTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            intent.putExtra(
                KEY_BACK_PRESS_FLOW,
                loginBackPressFlow.name
            )

            // Add the session to the activity
            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate(netflixActivitySessionKey)
            )

            return intent
        }
    }
}
