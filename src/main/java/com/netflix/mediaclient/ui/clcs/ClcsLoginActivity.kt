/*
 * Hosts the login interstitial in Compose and turns its outcomes into navigation. onCreate reads
 * the required back-press mode from the intent and starts turning interstitial alerts into
 * AlertDialogs. It then builds a logout flow when a platform UserAgent exists, sets the Compose
 * content and starts the interstitial. The interstitial calls back through the InterstitialActions
 * methods, and every navigate method except navigateUri calls dismiss first. dismiss uses
 * backPressFlow to decide whether to finish, possibly reopening the welcome screen. The companion
 * builds the launching intent, which must carry the back-press extra or onCreate throws.
 */
package com.netflix.mediaclient.ui.clcs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.model.AppView
import com.netflix.clcs.models.Effect
import com.netflix.clcs.ui.InterstitialCoordinator
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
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
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.interstitials.InterstitialActions
import com.netflix.nfgsdk.internal.interstitials.InterstitialScreen
import com.netflix.nfgsdk.internal.interstitials.InterstitialsImpl
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ClcsLoginActivity : SdkBaseActivity(),
    InterstitialCoordinator.HostProvider,
    InterstitialActions {
    /**
     * Built at construction from the activity and its lifecycleScope, so alert collection and
     * interstitial work stop when the activity's lifecycle ends.
     */
    private val interstitials = InterstitialsImpl(this, lifecycleScope)
    /**
     * Set only in onCreate, so calling dismiss before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var backPressFlow: LoginBackPressFlow

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.ClcsLoginActivity
    override val interstitialCoordinator: InterstitialCoordinator
        get() = interstitials.coordinator

    override val uiScreen: AppView
        get() = AppView.login
    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // A missing extra throws here, and a name that matches no constant makes valueOf throw
        // too; the extra "BACK_TO_WELCOME" yields LoginBackPressFlow.BACK_TO_WELCOME.
        backPressFlow = LoginBackPressFlow.valueOf(intent.getStringExtra(KEY_BACK_PRESS_FLOW)
                ?: throw IllegalArgumentException("Required value was null."))
        Log.debug(TAG, "onCreate backPressFlow=${backPressFlow.name}")

        lifecycleScope.launch {
            // Each alert the interstitial emits builds and shows a new dialog; the positive button
            // runs dismissAction and the negative runs secondaryAction, both through
            // handleAlertAction.
            interstitials.alerts
                .collect { alert ->
                Log.debug(TAG, "displayDialog")
                AlertDialog.Builder(this@ClcsLoginActivity)
                        .setTitle(alert.title)
                        .setMessage(
                            alertMessage(alert.message, alert.errorCode)
                        )
                        .setPositiveButton(alert.dismissAction?.label) { _, _ ->
                            handleAlertAction(alert.dismissAction)
                        }
                        .setNegativeButton(alert.secondaryAction?.label) { _, _ ->
                            handleAlertAction(alert.secondaryAction)
                        }
                .show()
            }
        }

        // With no platform, userAgent is null and logout tracking falls back to a constant false;
        // a platform without a UserAgent service makes requireNotNull throw
        // IllegalArgumentException.
        val userAgent = NetflixPlatformProvider.netflixPlatformProperty?.services()?.let {
            requireNotNull(it.getService(UserAgent::class.java))
        }
        val userLogoutFlow = userAgent?.let { userLogoutFlow(it) }
            ?: flowOf(false)

        // setContent need to run at the end of onCreate
        setContent {
            userAgent?.let { userLogoutFlow(it) } ?: flow { emit(false) }
            // Starts as false, so InterstitialScreen receives true in its second argument until
            // the first logout arrives, after which it stays false because the flow never emits
            // false.
            val userLoggedOut = userLogoutFlow.collectAsState(initial = false)
            // Recomposes the screen whenever the interstitial's validation state changes.
            val isValid = interstitials.validation.collectAsState().value
            InterstitialScreen(
                isValid,
                !userLoggedOut.value,
                { presentLoginFlow() },
                { navigateHelp() },
            )
        }

        // Starts the login interstitial once on creation. The retry lambda and the NavigateLogin alert
        // action call it again later.
        presentLoginFlow()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.debug(TAG, "onNewIntent")
    }

    override fun onBackPressed() {
        when {
            // handleBack returns true when the coordinator consumed the press; otherwise dismiss
            // decides, and under NONE the press is ignored.
            interstitialCoordinator.handleBack() -> {
                // handled by Interstitial Coordinator
            }
            else -> dismiss()
        }
    }

    override fun finish() {
        super.finish()
        // Applies the fade-out exit animation to every finish, including those triggered by
        // dismiss.
        overridePendingTransition(0, R.anim.fade_out)
    }

    override suspend fun showParentalGate() {
        // Suspends the interstitial until the gate dialog answers: the first callback cancels the
        // caller with a CancellationException, and the second resumes it normally.
        suspendCancellableCoroutine<Unit> { continuation ->
            PlayerGateDialog.showIfConfigured(
                supportFragmentManager,
                PlayerGateLocation.SIGN_IN,
                null,
                "ParentalGateDialog",
                { continuation.cancel() },
                { continuation.resume(Unit) }
            )
        }
    }

    override fun dismiss() {
        Log.debug(TAG, "dismiss backPressFlow=${backPressFlow}")
        // BACK_TO_FINISH and BACK_TO_DISMISS both fall through to finish. BACK_TO_WELCOME finishes
        // too, first starting the welcome screen unless a UserAgent reports a logged-in user. A
        // missing UserAgent counts as logged out, because null is not true. NONE returns before
        // finish, leaving the activity open.
        when (backPressFlow) {
            LoginBackPressFlow.BACK_TO_FINISH -> {
            }
            LoginBackPressFlow.BACK_TO_DISMISS -> {
            }
            LoginBackPressFlow.BACK_TO_WELCOME -> {
                val userAgent = NetflixPlatformProvider.netflixPlatformProperty?.services()?.getService(UserAgent::class.java)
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
        // dismiss runs before the next screen starts, so under NONE this activity stays in the
        // back stack beneath the register screen.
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
        // Unlike the other navigate methods this does not dismiss, so the login screen remains
        // behind the external link page.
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
        Log.debug(TAG, "presentLoginFlow")
        // Reached from onCreate, from the screen's retry lambda and from the NavigateLogin alert
        // action; each call starts the interstitial again with this activity as its action target.
        interstitials.start(this, supportFragmentManager)
    }

    private fun navigateHelp() {
        // Opens a fixed help address through navigateUri, tagged with AppView.help.
        navigateUri(Uri.parse("https://help.example/loginhelp?netflixsource=android"), AppView.help)
    }

    private fun handleAlertAction(action: Effect.ErrorHandling.Alert.Action?) {
        // Only NavigateLogin leads anywhere: it restarts the login flow. Dismiss does nothing, while NavigateAppStore
        // and a null action throw IllegalStateException.
        when (action) {
            is Effect.ErrorHandling.Alert.Action.Dismiss -> {
            }
            is Effect.ErrorHandling.Alert.Action.NavigateAppStore -> {
                throw IllegalStateException("Unsupported")
            }
            is Effect.ErrorHandling.Alert.Action.NavigateLogin -> presentLoginFlow()
            null -> throw IllegalStateException("Unsupported action")
        }
    }

    /** The alert's message, followed by its error code when it has one. */
    private fun alertMessage(message: String?, errorCode: String?): String =
        listOfNotNull(message, errorCode?.let { "($it)" }).joinToString(" ")

    /** Emits true when the user logs out. */
    private fun userLogoutFlow(userAgent: UserAgent): Flow<Boolean> = callbackFlow {
        val listener = object : UserStatusListener {
            override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
                // Sends true on every logout; trySend drops the value rather than suspending if
                // the channel cannot take it.
                trySend(true)
            }
        }
        userAgent.addListener(listener)
        // Keeps the listener registered while a collector is active and removes it once collection
        // is cancelled, for example when the Compose content leaves composition.
        awaitClose { userAgent.removeListener(listener) }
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

            Log.debug(TAG, "startActivityIntent")

            if (newTask) {
                // Replaces all flags with FLAG_ACTIVITY_NEW_TASK rather than adding to existing
                // ones.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // Stored as the enum name so onCreate can restore it with valueOf; the session key
            // attached next is generated from the caller's string rather than used as given.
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
