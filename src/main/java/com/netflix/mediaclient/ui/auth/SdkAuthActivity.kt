/*
 * Runs the sign-in and sign-up flow as a dialog-only activity. Each companion start method builds
 * an intent with NEW_TASK and CLEAR_TOP, a session key and one extra that names the flow. onCreate
 * or onNewIntent passes those extras to SdkAuthViewModel through populateAuthFlow. The view
 * model's navigateTo stream, collected in onCreate, feeds handleEvent, which sends each NavigateTo
 * through the service-agent check into handleAuthFlow, or reacts to errors and success. Dialog
 * fragments are looked up by tag before showing, so none is added twice. profileGateShowing is
 * saved across recreation and keeps the profiles gate from opening more than once.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.ui.sign_up.SignUpCopyUrlActivity
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferActivity
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.mediaclient.ui.clcs.ClcsLoginActivity
import com.netflix.mediaclient.ui.auth.register.AccountFoundDialogFragment
import com.netflix.mediaclient.ui.auth.register.ConfirmTrialDialogFragment
import com.netflix.mediaclient.ui.auth.register.RegisterDialogFragment
import com.netflix.mediaclient.ui.auth.welcome.KidsWelcomeDialogFragment
import com.netflix.mediaclient.ui.auth.welcome.WelcomeDialogFragment
import com.netflix.mediaclient.ui.kids.KidsConfigImpl
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.mediaclient.ui.sign_up.SignUpInfoActivity
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.util.DeviceCapabilities
import com.netflix.mediaclient.util.AgentRequirementsState
import com.netflix.nfgsdk.R
import app.agent.PlatformContextHolder
import app.qoe.ClientHolderImpl
import clientholder.ClientHolder
import logging.AppViewLogger
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import kotlinx.coroutines.launch

/**
 * @brief Hosts the SDK authentication dialogs (welcome, login) and launches the profiles gate.
 *        Use the companion object functions to start it.
 */
internal class SdkAuthActivity : SdkBaseActivity() {

    /**
     * The helpers here take the activity as a parameter and use with(activity), so they reach its
     * private members without being instance methods.
     */
    companion object {

        const val TAG = ""
        const val SAVED_STATE_PROFILE_GATE_SHOWING = ""
        /**
         * Request codes matched in onActivityResult. A result on either one finishes the activity,
         * whatever its result code.
         */
        private const val ACCOUNT_TRANSFER_REQUEST = 9092
        private const val SIGN_UP_INFO_REQUEST = 9093

        /**
         * logTag is lateinit, but initStrings runs from the companion's init block, so it is
         * assigned when the companion loads, before any log call.
         */
        private fun log(message: String) {
            Log.debug(logTag, message)
        }

        private lateinit var contextParamName: String
        private lateinit var logTag: String

        /**
         * With initCompanion true, the method first calls itself with false and then assigns
         * again. The recursion goes at most one level deep, and both passes set the same four
         * fields.
         */
        fun initStrings(initCompanion: Boolean) {
            if (initCompanion) {
                initStrings(false)
            }

            contextParamName = RecaptchaRequestHandler.decryptString("")
            logTag = RecaptchaRequestHandler.decryptString("")
            sessionKeyParamName = RecaptchaRequestHandler.decryptString("")
            profileGateReasonParamName = RecaptchaRequestHandler.decryptString("")
        }

        init {
            initStrings(false)
        }

        /**
         * These lateinit fields are declared after the init block but have no initializer, so the
         * values initStrings gives them during init are not overwritten.
         */
        private lateinit var sessionKeyParamName: String
        private lateinit var profileGateReasonParamName: String

        /**
         * Starts the SdkAuthActivity.
         */
        fun startSdkAuthActivity(context: Context, netflixActivitySessionKey: String) {

            // NEW_TASK lets a non-activity context start this activity. When an instance is
            // already in the task, CLEAR_TOP drops the activities above it, and onNewIntent
            // handles the case where that instance gets the intent.
            val starter = Intent(context, SdkAuthActivity::class.java)
            NetflixActivity.addNetflixActivitySessionKey(starter, netflixActivitySessionKey)
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(starter)
        }

        /** Starts the SdkAuthActivity with a ProfilesGate gate.
         *
         * @param [context] Activity Context.
         * @param [reason] ProfilesGate gate reason.
         * @param [netflixActivitySessionKey] Session key attached to the launch intent.
         */
        fun startSdkAuthActivityForProfileGate(
            context: Context,
            reason: ProfileGateReason,
            netflixActivitySessionKey: String
        ) {
            val starter = Intent(context, SdkAuthActivity::class.java).apply {
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivitySessionKey)
                // Stores the enum name, which onCreate and onNewIntent turn back into a reason
                // with ProfileGateReason.valueOf.
                putExtra(profileGateReasonParamName, reason.name)
            }
            context.startActivity(starter)
        }

        /** Where an upsell that opens the sign-in or sign-up flow was started from. */
        enum class UpsellSourceType { IN_GAME, MENU }

        // The extras that pick the flow SdkAuthViewModel.populateAuthFlowStatus starts with.
        private const val EXTRA_UPSELL_SIGN_IN = "upsellSignInSourceType"
        /**
         * Enum-valued extras hold the constant's name and are read back with valueOf. Boolean
         * extras are read with a default of false, so an extra that is absent never selects a
         * flow.
         */
        private const val EXTRA_UPSELL_SIGN_UP = "upsellSignUpSourceType"
        private const val EXTRA_SIGN_IN = "goToSignIn"
        private const val EXTRA_UPSELL_REGISTER = "goToUpsellRegister"
        private const val EXTRA_REGISTER_BACK_PRESS = "registerBackPress"
        private const val EXTRA_CONFIRM_TRIAL = "goToConfirmTrial"
        private const val EXTRA_ACCOUNT_FOUND = "goToAccountFound"
        private const val EXTRA_WELCOME = "goToWelcome"

        /**
         * The flow lambda runs with the intent as its receiver after the flags and session key are
         * set, so each public starter only adds its own extra.
         */
        private fun startFor(context: Context, netflixActivitySessionKey: String, flow: Intent.() -> Unit) {
            val starter = Intent(context, SdkAuthActivity::class.java).apply {
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivitySessionKey)
                flow()
            }
            context.startActivity(starter)
        }

        fun startSdkAuthActivityForConfirmTrial(context: Context, netflixActivitySessionKey: String) =
            startFor(context, netflixActivitySessionKey) { putExtra(EXTRA_CONFIRM_TRIAL, true) }

        fun startSdkAuthActivityForUpsellSignIn(context: Context, netflixActivitySessionKey: String, source: UpsellSourceType) =
            startFor(context, netflixActivitySessionKey) { putExtra(EXTRA_UPSELL_SIGN_IN, source.name) }

        fun startSdkAuthActivityForUpsellSignUp(context: Context, netflixActivitySessionKey: String, source: UpsellSourceType) =
            startFor(context, netflixActivitySessionKey) { putExtra(EXTRA_UPSELL_SIGN_UP, source.name) }

        fun startSdkAuthActivityForUpsellRegister(
            context: Context,
            netflixActivitySessionKey: String,
            registerBackPress: RegisterBackPressFlow? = null
        ) = startFor(context, netflixActivitySessionKey) {
            putExtra(EXTRA_UPSELL_REGISTER, true)
            // Written only when non-null, so populateAuthFlow reads null for registerBackPress
            // when the caller gave none.
            registerBackPress?.let { putExtra(EXTRA_REGISTER_BACK_PRESS, it.name) }
        }

        fun startSdkAuthActivityForWelcome(context: Context, netflixActivitySessionKey: String) =
            startFor(context, netflixActivitySessionKey) { putExtra(EXTRA_WELCOME, true) }

        fun startLoginForceNativeFlow(context: Context, netflixActivitySessionKey: String) =
            startFor(context, netflixActivitySessionKey) { putExtra(EXTRA_SIGN_IN, true) }

        fun startForAccountFound(context: Context, netflixActivitySessionKey: String) =
            startFor(context, netflixActivitySessionKey) { putExtra(EXTRA_ACCOUNT_FOUND, true) }

        /**
         * Shows the screen that belongs to the given auth flow state.
         */
        private fun handleAuthFlow(
            state: SdkAuthViewModel.AuthFlow,
            activity: SdkAuthActivity
        ) {
            with(activity) {
                when (state) {
                    // Welcome does not open straight away; the device requirement check may first
                    // show a notice, and confirming it leads to the welcome dialog.
                    SdkAuthViewModel.AuthFlow.WELCOME -> checkDeviceRequirements()

                    // With the config's CLCS login on, the server-driven login screen takes the form's place.
                    is SdkAuthViewModel.AuthFlow.LOGIN -> if (viewModel.isClcsLoginEnabled()) {
                        // Uses a fixed session key. The finish() after it leaves the server-driven
                        // login as the only screen, with no empty auth activity under it.
                        startActivity(ClcsLoginActivity.startActivityIntent(activity, netflixActivitySessionKey = "clcsLogin", loginBackPressFlow = state.loginBackPressFlow))
                        finish()
                    } else showLoginDialog(state.loginBackPressFlow)

                    // Always uses the reselection reason, whatever reason the launching intent
                    // carried.
                    SdkAuthViewModel.AuthFlow.PROFILES_GATE -> showProfilesGate(ProfileGateReason.checkAccessProfileReselectionRequired)
                    // null selects the account-found variant of the shared dialog, not the
                    // server-error choice.
                    SdkAuthViewModel.AuthFlow.ACCOUNT_FOUND -> showAccountFound(null)
                    SdkAuthViewModel.AuthFlow.CONFIRM_TRIAL -> showConfirmTrial()
                    is SdkAuthViewModel.AuthFlow.REGISTER -> showRegister(state)
                    is SdkAuthViewModel.AuthFlow.SIGN_UP -> startActivityForResult(SignUpInfoActivity.startActivityIntent(activity, netflixActivitySessionKey = "upsellSignUp"), SIGN_UP_INFO_REQUEST)
                    // The copy-link screen gets the view model's copyLinkData, and this activity
                    // closes once it is started.
                    SdkAuthViewModel.AuthFlow.COPY_URL -> {
                        SignUpCopyUrlActivity.start(this, viewModel.copyLinkData, NetflixActivitySessionKeyGenerator.generate("openCopyUrl"))
                        finish()
                    }
                    is SdkAuthViewModel.AuthFlow.WEB_BROWSER -> {

                        // Unlike COPY_URL, this branch does not finish, so the auth activity stays
                        // under the external link screen.
                        log(RecaptchaRequestHandler.decryptString(""))
                        ExternalLinkActivity.startActivity(
                            activity,
                            RecaptchaRequestHandler.decryptString(""),
                            playerId = null,
                            appView = AppView.privacyPolicy,
                            netflixActivityId = NetflixActivitySessionKeyGenerator.generate(RecaptchaRequestHandler.decryptString(""))
                        )
                    }



                    else -> Log.debug(RecaptchaRequestHandler.decryptString(""), RecaptchaRequestHandler.decryptString("") + state + RecaptchaRequestHandler.decryptString(""))
                }
            }
        }
        /**
         * Sets the flag before running the action, so any later checkServiceAgentThen that reads
         * this state object passes its first test straight away.
         */
        fun acknowledgeAndRun(state: AgentRequirementsState, onAcknowledged: () -> Unit) {
            state.isAcknowledged = true
            onAcknowledged()
        }
        /**
         * Runs when the device-requirements notice is confirmed, which means that notice never
         * blocks the welcome dialog.
         */
        fun continueToWelcome(activity: SdkAuthActivity) {
            activity.showWelcomeDialog()
        }

        /**
         * Records the login app view again once the dialog closes, without resetting the anchor
         * time. When there is no client holder or no logging session, nothing is logged.
         */
        fun onLoginDialogDismissed(activity: SdkAuthActivity, di: DialogInterface) {
            (ClientHolder.getInstance() as ClientHolderImpl?)?.viewLoggingSession?.let {
                AppViewLogger.logView(
                    it,
                    activity,
                    AppView.login,
                    view = null,
                    resetAppViewAnchorTime = false
                )
            }
        }

        /**
         * Same as the login case, but logs the landing view when the welcome dialog closes.
         */
        fun onWelcomeDialogDismissed(activity: SdkAuthActivity, di: DialogInterface) {
            (ClientHolder.getInstance() as ClientHolderImpl?)?.viewLoggingSession?.let {
                AppViewLogger.logView(
                    it,
                    activity,
                    AppView.nmLanding,
                    view = null,
                    resetAppViewAnchorTime = false
                )
            }
        }

        /**
         * Outcome of the ViewModel action
         */
        private fun handleEvent(activity: SdkAuthActivity, event: SdkAuthViewModel.Event) {

            // Every event is logged first. Events that match no branch are ignored.
            with(activity) {
                log(RecaptchaRequestHandler.decryptString("") + event)
                when (event) {
                    is SdkAuthViewModel.Event.NavigateTo -> {
                        // Goes through navigateToFlow, not handleAuthFlow, so the service-agent
                        // requirements are checked before any screen is shown.
                        navigateToFlow(event.destination)
                    }
                    is SdkAuthViewModel.Event.ShowError -> {
                        log(RecaptchaRequestHandler.decryptString("") + "${event.destination}" + RecaptchaRequestHandler.decryptString("") + "${event.status}")
                        // Errors bound for LOGIN keep the user on the login form. An error for any
                        // other destination ends the activity.
                        when (event.destination) {
                            is SdkAuthViewModel.AuthFlow.LOGIN -> {
                                // Shows no login form: the platform UI's update-required flow is
                                // started in lifecycleScope, and it only runs when a platform
                                // context exists.
                                if (event.status == StatusConstants.appUpdateRequired) {
                                    Log.debug(
                                        RecaptchaRequestHandler.decryptString(""),
                                        RecaptchaRequestHandler.decryptString("")
                                    )
                                    lifecycleScope.launch {
                                        PlatformContextHolder.getContext()?.ui
                                            ?.completeOnAppUpdateRequiredFlow()
                                    }
                                } else {
                                    // The login form is shown or reset first. handleErrors then
                                    // puts a dialog on top of it, unless the failure is one the
                                    // form shows itself.
                                    showLoginDialog()
                                    handleErrors(event.status)
                                }
                            }
                            else -> {
                                finish()
                            }
                        }
                    }
                    is SdkAuthViewModel.Event.ShowServerErrorWithChoice -> showAccountFound(event)
                    // The same account-transfer check as a successful profiles-gate result:
                    // transfer first if the view model asks for it, otherwise finish.
                    SdkAuthViewModel.Event.FinishWithSuccess -> {
                        log(RecaptchaRequestHandler.decryptString(""))

                        if (viewModel.shouldShowAccountTransfer()) showAccountTransfer() else finish()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Shows the welcome dialog when the device meets the requirements, otherwise a dialog
     * explaining that they are not met (confirming it continues to the welcome dialog).
     */
    private fun checkDeviceRequirements() {
        // A notice is shown if the OS version equals the fixed string or the build time is below
        // the fixed cutoff. Either condition alone is enough, and when neither holds the welcome
        // dialog opens directly.
        val osVersion = DeviceCapabilities.osVersion
        if (RecaptchaRequestHandler.decryptString("") == osVersion || DeviceCapabilities.buildTime < 1572864000) {
            displayServiceAgentDialog(
                getString(R.string.ngp_device_requirements_not_met_title),
                getString(R.string.npg_device_requirements_not_met_message),
                getString(R.string.label_ok),
                {
                    continueToWelcome(this)
                },
                true
            )
        } else {
            showWelcomeDialog()
        }
    }

    /**
     * ProfileGateActivity overlays the [SdkAuthActivity] and must appear only once. There are situations where the
     *   activity instance is reused (see [startSdkAuthActivityForProfileGate]), so the boolean [profileGateShowing] needs
     *   to track its display.
     */
    private var profileGateShowing = false
    /**
     * If the gate is already marked as showing, the call only logs and returns, so repeated
     * intents or restores do not start a second gate.
     */
    private fun showProfilesGate(reason: ProfileGateReason) {
        with(this) {
            if (profileGateShowing) {
                log(RecaptchaRequestHandler.decryptString(""))
                return
            }
            log(RecaptchaRequestHandler.decryptString(""))

            // Set before the launch, so a second call that arrives before the result returns
            // early. onActivityResult clears it when request 9091 returns.
            profileGateShowing = true
            ProfilesGateActivity.startProfilesGatesActivityForResult(
                this,
                reason,
                netflixActivitySessionKey = NetflixActivitySessionKeyGenerator.generate(RecaptchaRequestHandler.decryptString(""))
            )
        }
    }

    /**
     * All view-model navigation goes through here, so the service-agent dialog can delay any flow
     * until it is confirmed.
     */
    private fun navigateToFlow(state: SdkAuthViewModel.AuthFlow) {
        log(RecaptchaRequestHandler.decryptString("") + state)

        checkServiceAgentThen {
            handleAuthFlow(state, this)
        }
    }


    /** Runs [onAllAcknowledged] right away unless the service agent requirements apply, are not all met and
     * have not been acknowledged yet; in that case a dialog is shown first and the action runs once it is confirmed.
     */
    private fun checkServiceAgentThen(onAllAcknowledged: () -> Unit) {
        // Passes straight through when the requirements do not apply or were acknowledged before.
        val state = AgentRequirementsState.get(this)
        if (!state.isRequired || state.isAcknowledged) {
            onAllAcknowledged()
            return
        }
        // Example: with isRequired true, not acknowledged, os and device supported but storage
        // not, this is false and the dialog is shown. Confirming it marks the state acknowledged
        // and then runs the action.
        val allAcknowledged =
            state.osSupported && state.deviceSupported && state.storageSupported
        if (!state.isRequired || allAcknowledged) {
            onAllAcknowledged()
            return
        }

        val osSupportNotice = ""
        // The message body is the entries of this list joined with newlines. Here it holds one
        // entry.
        val errors = mutableListOf<String>()
        errors.add(RecaptchaRequestHandler.decryptString(""))


        displayServiceAgentDialog(
            RecaptchaRequestHandler.decryptString(""),
            "$osSupportNotice${errors.joinToString(separator = "\n")}",
            getString(R.string.label_ok),
            {
                acknowledgeAndRun(state, onAllAcknowledged)
            },
            false
        )
    }

    /** The returning account found for the sign-up (no [choice]), or a server error offering a choice, in one dialog. */
    private fun showAccountFound(choice: SdkAuthViewModel.Event.ShowServerErrorWithChoice?) {
        // The tag lookup keeps a second dialog from being added while one exists. Because it is
        // not cancelable, back presses and outside touches do not close it.
        if (supportFragmentManager.findFragmentByTag(AccountFoundDialogFragment.TAG) == null) {
            AccountFoundDialogFragment.newInstance(choice).apply { isCancelable = false }
                .show(supportFragmentManager, AccountFoundDialogFragment.TAG)
        }
    }

    /** The trial's terms and consents, which the account confirms before it plays. */
    private fun showConfirmTrial() {
        // Same guard, keyed on the tag the fragment class supplies through getTAG().
        if (supportFragmentManager.findFragmentByTag(ConfirmTrialDialogFragment.getTAG()) == null) {
            ConfirmTrialDialogFragment().apply { isCancelable = false }.show(supportFragmentManager, ConfirmTrialDialogFragment.getTAG())
        }
    }

    /** The registration form, for the login form's get-started button and the register upsell. */
    private fun showRegister(flow: SdkAuthViewModel.AuthFlow.REGISTER) {
        // The flow object goes to the fragment, which lets it tell the login get-started path from
        // the upsell path.
        if (supportFragmentManager.findFragmentByTag(RegisterDialogFragment.TAG) == null) {
            RegisterDialogFragment.newInstance(flow).apply { isCancelable = false }.show(supportFragmentManager, RegisterDialogFragment.TAG)
        }
    }

    /** Opens the login form again, filled in with the given email and password. */
    fun launchLoginScreen(fillInEmail: String?, fillInPwd: String?, loginBackPressFlow: LoginBackPressFlow) {
        (supportFragmentManager.findFragmentByTag(LoginDialogFragment.TAG) as? LoginDialogFragment)?.dismiss()
        // Unlike showLoginDialog, which resets an existing form, this path dismisses any open
        // login dialog and shows a new one with the given fields filled in.
        LoginDialogFragment.newInstance(fillInEmail, fillInPwd, loginBackPressFlow).apply { isCancelable = false }
            .show(supportFragmentManager, LoginDialogFragment.TAG)
    }

    /** A guest whose progress is on this device has signed in: the transfer screen comes before the flow ends. */
    private fun showAccountTransfer() {
        // A fresh session key is made for each launch. When the result returns, onActivityResult
        // finishes this activity.
        startActivityForResult(
            AccountTransferActivity.startActivityIntent(this, NetflixActivitySessionKeyGenerator.generate(AccountTransferActivity.TAG)),
            ACCOUNT_TRANSFER_REQUEST
        )
    }

    /**
     * Back presses default to NONE. The welcome dialog is dismissed first, so both are never open
     * together.
     */
    private fun showLoginDialog(backPressFlow: LoginBackPressFlow = LoginBackPressFlow.NONE) {
        // dismiss the previous fragment
        val welcomeDialog =
            supportFragmentManager.findFragmentByTag(WelcomeDialogFragment.TAG) as? WelcomeDialogFragment
        welcomeDialog?.dismiss()

        // now open the login dialog
        val frag = supportFragmentManager.findFragmentByTag(LoginDialogFragment.TAG)
        // The login view is logged and the dismiss listener set only when a new dialog is created,
        // not when an existing one is reused.
        if (frag == null) {
            val loginDialog = LoginDialogFragment.newInstance(backPressFlow = backPressFlow)
            loginDialog.isCancelable = false

            (ClientHolder.getInstance() as ClientHolderImpl?)?.viewLoggingSession?.let {
                AppViewLogger.logAppView(
                    it,
                    this@SdkAuthActivity,
                    AppView.login,
                    null
                )
            }

            loginDialog.show(supportFragmentManager, LoginDialogFragment.TAG)
            loginDialog.dialog?.setOnDismissListener { di ->
                onLoginDialogDismissed(this@SdkAuthActivity, di)
            }
        } else {
            // An existing form is reset in place, so the backPressFlow argument is not applied to
            // it.
            val loginDialog = frag as? LoginDialogFragment
            loginDialog?.reset()
        }

    }

    /**
     * A failed sign-in whose cause the login form shows beside its field (unknown email or phone,
     * wrong password) needs nothing more; any other failure is told in a dialog with its code.
     */
    private fun handleErrors(status: Status) {
        if (status == StatusConstants.UNRECOGNIZED_EMAIL || status == StatusConstants.INCORRECT_PASSWORD ||
            status == StatusConstants.INCORRECT_PHONE_NUMBER
        ) {
            return
        }
        // Example: a status whose code value is 1011 gives the unknown-failure message, a newline,
        // then the error_code string formatted with "1011".
        displayServiceAgentDialog(
            getString(R.string.error_login_failure_unknown_title),
            getString(R.string.error_login_failure_unknown_message) + "\n" + getString(R.string.error_code, status.statusCode.value.toString()),
            getString(R.string.label_ok),
            {},
            true,
        )
    }

    private fun showWelcomeDialog() {
        // With a kids profile chosen, the kids welcome (KidsWelcomeDialogFragment in its kids mode) takes the dialog's place.
        val kids = KidsConfigImpl.instance.isKidsModeEnabled
        // The tag follows the kids-mode choice, so the duplicate check looks for the same fragment
        // type that would be created.
        val tag = if (kids) KidsWelcomeDialogFragment.TAG else WelcomeDialogFragment.TAG
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            val welcomeDialog = if (kids) KidsWelcomeDialogFragment() else WelcomeDialogFragment()
            welcomeDialog.isCancelable = false
            welcomeDialog.show(supportFragmentManager, tag)
            welcomeDialog.dialog?.setOnDismissListener { di ->
                onWelcomeDialogDismissed(this@SdkAuthActivity, di)
            }
        }
    }

    /**
     * Assigned in onCreate. Every event and flow handler reads it, so none of them may run before
     * onCreate.
     */
    private lateinit var viewModel: SdkAuthViewModel

    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.SdkAuthActivity
    /**
     * Evaluated on each access and always returns EndUiFlow.
     */
    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow

    /**
     * The same landing view that is logged when the welcome dialog is dismissed.
     */
    override val uiScreen: AppView
        get() = AppView.nmLanding

    /**
     * Logs every finish, whether it comes from a flow branch, an error, or a result.
     */
    override fun finish() {
        log(RecaptchaRequestHandler.decryptString(""))
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // When request 9091 returns, the gate flag is cleared whatever the outcome. Only
            // RESULT_OK moves on to the transfer check; any other result leaves this activity open
            // and lets the gate be shown again.
            9091 -> {
                profileGateShowing = false
                if (resultCode == RESULT_OK) {
                    if (viewModel.shouldShowAccountTransfer()) showAccountTransfer() else finish()
                }
            }
            ACCOUNT_TRANSFER_REQUEST, SIGN_UP_INFO_REQUEST -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restored before the intent is read. After recreation the intent still carries the gate
        // extra, and the restored flag stops showProfilesGate from starting the gate a second
        // time.
        profileGateShowing = savedInstanceState?.getBoolean(RecaptchaRequestHandler.decryptString("")) ?: false
        log(RecaptchaRequestHandler.decryptString("") + profileGateShowing)

        // If this is a ProfileGate start
        intent.getStringExtra(RecaptchaRequestHandler.decryptString(""))?.let {
            // valueOf throws IllegalArgumentException if the extra holds a name that is not a
            // ProfileGateReason constant.
            showProfilesGate(ProfileGateReason.valueOf(it))
        }

        // The view model is obtained through its factory with this activity. checkAuthStatus runs
        // on every create, before any flow is populated.
        viewModel = ViewModelProvider(this, SdkAuthViewModelFactory(this)).get(SdkAuthViewModel::class.java)
        viewModel.checkAuthStatus()
        // Only a fresh create reads the flow extras, so recreation does not start the requested
        // flow again.
        if (savedInstanceState == null) {
            populateAuthFlow(intent)
        }

        // Collects in lifecycleScope until the activity is destroyed, so events are handled even
        // while it is paused or stopped.
        lifecycleScope.launch {
            viewModel.navigateTo.collect { action -> handleEvent(this@SdkAuthActivity, action) }
        }

        // Touches outside the window do not finish the activity, which matches the non-cancelable
        // dialogs.
        setFinishOnTouchOutside(false)

    }

    /** Starts the flow that the start method put into [intent], if any. */
    private fun populateAuthFlow(intent: Intent) {
        // goToProfileGate is always false here, because the gate is started directly from the
        // intent extra. Absent extras give null or false, and an unknown enum name makes valueOf
        // throw.
        viewModel.populateAuthFlowStatus(
            this,
            goToProfileGate = false,
            upsellSignInSourceType = intent.getStringExtra(EXTRA_UPSELL_SIGN_IN)?.let { UpsellSourceType.valueOf(it) },
            upsellSignUpSourceType = intent.getStringExtra(EXTRA_UPSELL_SIGN_UP)?.let { UpsellSourceType.valueOf(it) },
            goToSignIn = intent.getBooleanExtra(EXTRA_SIGN_IN, false),
            goToUpsellRegister = intent.getBooleanExtra(EXTRA_UPSELL_REGISTER, false),
            goToConfirmTrial = intent.getBooleanExtra(EXTRA_CONFIRM_TRIAL, false),
            goToAccountFound = intent.getBooleanExtra(EXTRA_ACCOUNT_FOUND, false),
            registerBackPress = intent.getStringExtra(EXTRA_REGISTER_BACK_PRESS)?.let { RegisterBackPressFlow.valueOf(it) },
            goToWelcome = intent.getBooleanExtra(EXTRA_WELCOME, false)
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the gate flag so onCreate can restore it after recreation.
        outState.putBoolean(RecaptchaRequestHandler.decryptString(""), profileGateShowing)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The flow extras are handled before the gate extra. setIntent is not called, so the
        // activity's intent property keeps the intent it was created with.
        populateAuthFlow(intent)
        intent.getStringExtra(RecaptchaRequestHandler.decryptString(""))?.let {
            showProfilesGate(ProfileGateReason.valueOf(it))
        }
    }

    /**
     * Like onResume and onDestroy, this only logs and then defers to the base class.
     */
    override fun onPause() {
        log(RecaptchaRequestHandler.decryptString(""))
        super.onPause()
    }

    override fun onResume() {
        log(RecaptchaRequestHandler.decryptString(""))
        super.onResume()
    }

    override fun onDestroy() {
        log(RecaptchaRequestHandler.decryptString(""))
        super.onDestroy()
    }

}
