/*
 * Shows the sign-in welcome dialog and picks one of three Compose screens from two flags: the
 * registration flag read from the activity-scoped SdkAuthViewModel, and the cached kids-mode
 * setting. In kids mode, onCreate and onCreateDialog make the window frameless, full-screen and
 * transparent. onCreateView gets the view models from the activity, logs that the dialog was shown
 * or starts landing navigation, and returns a ComposeView. Each button callback logs an event and
 * then calls handleTrial, handleLogin or handlePrivacy on SdkAuthViewModel. The sign-in and
 * get-started paths also dismiss the dialog.
 */
package com.netflix.mediaclient.ui.auth.welcome

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeLogger
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeLoggerImpl
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeUi
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeViewModel
import com.netflix.mediaclient.ui.auth.welcome.kids.KidsWelcomeViewModelFactory
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import com.netflix.mediaclient.ui.kids.KidsConfigImpl
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.nfgsdk.internal.qoe.api.QoeApi
import com.netflix.environment.ProvideActivityEnvironment as ProvideScreenMetrics
import com.netflix.environment.ActivityEnvironment as ScreenMetrics
import com.netflix.design.theme.AppTheme as AppSurface

class KidsWelcomeDialogFragment : NetflixDialogFragment() {

    /**
     * Stays false until onCreateView copies it from sdkAuthViewModel. onViewCreated and
     * composition see the real value only because they run after onCreateView.
     */
    private var enableRegistration = false

    private lateinit var sdkAuthViewModel: SdkAuthViewModel
    /**
     * Set only in kids mode. screenContent reads it only on its kids-mode branch, so reading it
     * anywhere else when kids mode is off would throw UninitializedPropertyAccessException.
     */
    private lateinit var kidsWelcomeViewModel: KidsWelcomeViewModel

    /**
     * Read once on first access and then cached, so every lifecycle callback and every
     * recomposition sees the same value.
     */
    private val isKidsMode by lazy {
        KidsConfigImpl.instance.isKidsModeEnabled
    }

    /**
     * Lazy because requireActivity throws before the fragment is attached. The first read happens
     * during composition, when the fragment is attached.
     */
    private val screenMetrics by lazy {
        ScreenMetrics.from(requireActivity())
    }

    // Logs the kids welcome dialog events
    private val kidsWelcomeLogger: KidsWelcomeLogger by lazy {
        KidsWelcomeLoggerImpl(Logger)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration uses a second argument of 840. Non-kids mode without registration uses 360.
        // Kids mode without registration makes no call, so the MATCH_PARENT layout from
        // onCreateDialog stays in place.
        if (enableRegistration) {
            setWidthPercent(95, 840)
        } else {
            if (!isKidsMode) setWidthPercent(95, 360)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, so it is called here and not in
        // onCreateDialog.
        if (isKidsMode) {
            setStyle(
                DialogFragment.STYLE_NO_FRAME,
                android.R.style.Theme_Material_Light_NoActionBar_Fullscreen
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)

            if (isKidsMode) {
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                // Turning off system-window fitting lets the full-screen content draw behind the
                // system bars.
                window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
                window?.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The activity owns the view models, so this dialog shares the same SdkAuthViewModel
        // instance with the activity and its other fragments.
        val sharedViewModelStoreOwner = requireActivity()
        val factory = SdkAuthViewModelFactory(sharedViewModelStoreOwner)
        sdkAuthViewModel = ViewModelProvider(sharedViewModelStoreOwner, factory)
            .get(SdkAuthViewModel::class.java)

        enableRegistration = sdkAuthViewModel.enableRegistration

        if (isKidsMode) {
            val kidsWelcomeFactory = KidsWelcomeViewModelFactory(sharedViewModelStoreOwner)
            kidsWelcomeViewModel = ViewModelProvider(sharedViewModelStoreOwner, kidsWelcomeFactory)
                .get(KidsWelcomeViewModel::class.java)
        }



        if (isKidsMode) {
            // Both branches cast the host, so the host activity must be a NetflixActivity.
            kidsWelcomeLogger.onDialogShown(activity as NetflixActivity)
        } else {
            // When QoE has no navigation tracker, the landing view is not reported.
            QoeApi.getInstance()?.navigationTracker?.startNavigation(activity as NetflixActivity, AppView.nmLanding)
        }

        val onGetStarted: () -> Unit = { this.onGetStarted() }
        val onSignIn: () -> Unit = { this.onSignIn() }
        val onPrivacy: () -> Unit = { this.onPrivacy() }

        return ComposeView(requireContext()).apply {
            setContent {
                contentRoot(onGetStarted, onSignIn, onPrivacy)
            }
        }
    }

    /**
     * The session is started and ended at once, which logs the tap as a single navigation. The
     * dialog is dismissed after handleTrial, so it does not stay on top of the next screen.
     */
    private fun onGetStarted() {
        val sessionId = Logger.startSession(
            Navigate(AppView.getStartedButton, AppView.nmLanding, null, null)
        )
        Logger.endSession(sessionId)
        sdkAuthViewModel.handleTrial()
        dismiss()
    }

    private fun onSignIn() {
        val sessionId = Logger.startSession(
            Navigate(AppView.signInButton, AppView.nmLanding, null, null)
        )
        Logger.endSession(sessionId)
        sdkAuthViewModel.handleLogin()
        dismiss()
    }

    /**
     * Unlike the other handlers, this one does not dismiss, so the dialog stays open after the
     * privacy request.
     */
    private fun onPrivacy() {
        Logger.logEvent(
            Selected(
                AppView.privacyPolicy,
                AppView.nmLanding,
                CommandValue.SelectCommand,
                null
            )
        )
        sdkAuthViewModel.handlePrivacy(null)
    }

    @Composable
    private fun contentRoot(onGetStarted: () -> Unit, onSignIn: () -> Unit, onPrivacy: () -> Unit) {
        ProvideScreenMetrics(screenMetrics) {
            contentBody(onGetStarted, onSignIn, onPrivacy)
        }
    }

    @Composable
    private fun contentBody(onGetStarted: () -> Unit, onSignIn: () -> Unit, onPrivacy: () -> Unit) {
        AppSurface {
            screenContent(onGetStarted, onSignIn, onPrivacy)
        }
    }

    @Composable
    private fun screenContent(
        onGetStarted: () -> Unit,
        onSignIn: () -> Unit,
        onPrivacy: () -> Unit
    ) {
        // Registration on shows KrakenWelcomeLoginScreen, whatever the kids mode. With
        // registration off, kids mode on shows KidsWelcomeUi, and kids mode off shows WelcomeUi.
        if (enableRegistration) {
            KrakenWelcomeLoginScreen(
                onGetStarted,
                onSignIn,
                onPrivacy
            )
        } else {
            if (isKidsMode) {
                val kidsImageState = kidsWelcomeViewModel.kidsImageData.collectAsState()

                // Only Async.Success gives data. Loading, Fail and Uninitialized all give null, so
                // imageUrl is null and KidsWelcomeUi gets only the default billboard URL as a
                // usable image.
                val imageData = when (val state = kidsImageState.value) {
                    is Async.Success -> state()
                    is Async.Loading, is Async.Fail, Async.Uninitialized -> null
                }
                val imageUrl = imageData?.imageUrl

                // The kids screen has no get-started path. Its next button goes to onNextClick,
                // which calls handleLogin and dismisses.
                KidsWelcomeUi(
                    { onNextClick() },
                    { onPrivacyClick() },

                    imageUrl,
                    kidsWelcomeViewModel.getDefaultBillboardUrl(),
                    { isSuccess ->
                        onServerImageLoad(isSuccess, imageData)
                    }
                )
            } else {
                // This screen gets only the sign-in and privacy callbacks, so onGetStarted is
                // never reached on this branch.
                WelcomeUi(
                    onSignIn,
                    onPrivacy
                )
            }
        }
    }

    private fun onNextClick() {
        kidsWelcomeLogger.onNextButtonClick(activity as NetflixActivity)
        sdkAuthViewModel.handleLogin()
        dismiss()
    }

    private fun onPrivacyClick() {
        kidsWelcomeLogger.onPrivacyClick()
        sdkAuthViewModel.handlePrivacy(null)
    }

    /**
     * imageData is the value captured when the screen was composed. If the last state was not
     * Success, the load result is logged with null trackingInfo.
     */
    private fun onServerImageLoad(
        isSuccess: Boolean,
        imageData: KidsImageUrlData?
    ) {
        kidsWelcomeLogger.onServerImageLoad(isSuccess, imageData?.trackingInfo)
    }

    companion object {
        const val TAG = "WelcomeDialogFragment_TAG"
    }
}
