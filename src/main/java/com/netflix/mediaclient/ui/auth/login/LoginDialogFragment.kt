/*
 * Shows a sign-in dialog that takes an email or phone number and a password, checks both locally,
 * and passes valid credentials to the shared auth view model. The credentials go through the
 * player gate and a recaptcha token request first. onCreateView reads the arguments from
 * newInstance, gets the activity-scoped view model, and subscribes to its error events and country
 * code. onViewCreated then binds the views and attaches every listener. Server errors come back
 * through the view model's navigateTo flow and become inline errors on the email or password
 * field. Phone-like input shows a country picker, and its selection sets the country values sent
 * with the login.
 */
package com.netflix.mediaclient.ui.auth.login

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.input.InputUtils
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.auth.LoginBackPressFlow
import com.netflix.mediaclient.ui.auth.RecaptchaManager
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker
import com.netflix.mediaclient.ui.auth.login.phone.CountrySelectorTakeoverDialogFragment
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialog
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.TouchTargetUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.LoginLayoutBinding
import com.netflix.nfgsdk.internal.qoe.api.QoeApi
import kotlinx.coroutines.launch

/**
 * Views live in nullable fields set in onViewCreated, and binding is cleared in onDestroyView, so
 * every binding!! here assumes it runs between those two callbacks.
 */
class LoginDialogFragment : NetflixDialogFragment() {

    companion object {
        const val TAG = "LoginFragment_TAG"
        private const val ARG_KEY_FILL_IN_EMAIL = "${TAG}ARG_KEY_FILL_IN_EMAIL"
        private const val ARG_KEY_FILL_IN_PWD = "${TAG}ARG_KEY_FILL_IN_PWD"
        private const val ARG_KEY_BACK_PRESS_FLOW = "${TAG}ARG_KEY_BACK_PRESS_FLOW"

        /**
         * Shorter passwords fail both the click-time check and isPasswordInvalid: "abc" (3 chars)
         * is rejected, "abcd" (4) passes.
         */
        const val MIN_PASSWORD_CHARS = 4
        /**
         * Opened by the forgot-password button, the help button and the create-password action of
         * the password-required dialog.
         */
        const val LOGIN_HELP_URL = "https://help.example/loginhelp?appsource=android"

        /**
         * Null prefills are stored as null values, so getString later returns null and the
         * matching field is left empty.
         */
        fun newInstance(
            fillInEmail: String? = null,
            fillInPwd: String? = null,
            backPressFlow: LoginBackPressFlow = LoginBackPressFlow.NONE
        ): LoginDialogFragment {
            return LoginDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_KEY_FILL_IN_EMAIL, fillInEmail)
                    putString(ARG_KEY_FILL_IN_PWD, fillInPwd)
                    // The enum is stored by its name and turned back into a constant with valueOf
                    // in getBackPressFlow.
                    putString(ARG_KEY_BACK_PRESS_FLOW, backPressFlow.name)
                }
            }
        }

        private fun getFillInEmail(p0: Bundle): String? = p0.getString(ARG_KEY_FILL_IN_EMAIL)

        private fun getFillInPassword(p0: Bundle): String? = p0.getString(ARG_KEY_FILL_IN_PWD)

        /**
         * Falls back to NONE when the key is missing; valueOf throws IllegalArgumentException if
         * the stored name matches no constant.
         */
        private fun getBackPressFlow(p0: Bundle): LoginBackPressFlow =
            LoginBackPressFlow.valueOf(p0.getString(ARG_KEY_BACK_PRESS_FLOW, LoginBackPressFlow.NONE.name))

        /**
         * Only emptiness is checked here, so any non-empty text passes, whether it looks like an
         * email or a phone number.
         */
        private fun isEmailInvalid(email: String) = StringUtils.isEmpty(email)

        /**
         * "" and "abc" are invalid; "abcd" is valid, because its length 4 is not below
         * MIN_PASSWORD_CHARS.
         */
        private fun isPasswordInvalid(password: String) = StringUtils.isEmpty(password) || password.length < MIN_PASSWORD_CHARS
    }


    private var binding: LoginLayoutBinding? = null

    /**
     * Assigned in onCreateView only when an activity is attached; the code in onViewCreated reads
     * it directly, so it must be set by then or an UninitializedPropertyAccessException is thrown.
     */
    internal lateinit var viewModel: SdkAuthViewModel
    private var fillInEmail: String? = null
    private var fillInPassword: String? = null
    internal var passwordErrorText: TextView? = null
    internal var emailErrorText: TextView? = null
    internal var passwordInput: EditText? = null
    private var emailInput: EditText? = null
    private var forgotPasswordButton: NetflixTextButton? = null
    private var backToLoginButton: NetflixTextButton? = null
    internal var passwordContainer: View? = null
    internal var emailContainer: View? = null
    private var loadingOverlay: View? = null
    private var spareView: View? = null
    private var loadingView: ProgressBar? = null
    private var loadingText: TextView? = null
    internal var showPasswordButton: NetflixTextButton? = null
    private var recaptchaDisclaimer: RecaptchaDisclaimer? = null
    private var pendingEmail: String? = null
    private var recaptchaManager: RecaptchaManager? = null
    internal var countryFlagPicker: CountryFlagPicker? = null
    /**
     * False means the field is masked and the next toggle will reveal the text.
     */
    private var passwordVisible = false
    private var paused = false
    /**
     * Set only by updateCountry; it and formattedCountryCode are sent with every login, even for
     * email input, so they may be null or left over from an earlier phone entry.
     */
    internal var currentCountryId: String? = null
    internal var formattedCountryCode: String? = null
    /**
     * A value other than NONE shows the close button; the value is always passed to
     * handleLoginBack when the dialog is left.
     */
    internal var backPressFlow: LoginBackPressFlow = LoginBackPressFlow.NONE

    /**
     * The window token comes from the focused view; when nothing has focus, a new View is created
     * only to have a view to ask for one.
     */
    private fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = activity?.currentFocus
        // If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(context)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Starts login navigation tracking, ended by the matching endNavigation in onDestroyView;
        // the cast requires the host activity to be of that type.
        QoeApi.getInstance()?.navigationTracker?.startNavigation(activity as NetflixActivity, AppView.login)
        endNavigateSession()
        binding = LoginLayoutBinding.bind(inflater.inflate(R.layout.login_layout, container, false))
        // Arguments must be present, as newInstance ensures; a fragment created without them
        // throws here.
        fillInEmail = getFillInEmail(arguments!!)
        fillInPassword = getFillInPassword(arguments!!)
        backPressFlow = getBackPressFlow(arguments!!)
        // Makes the dialog window transparent so only the inflated layout draws a background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Uses the activity as the ViewModel owner, so this dialog shares one SdkAuthViewModel
        // instance with the activity and any other fragment that asks the same way.
        activity?.let { activity ->
            viewModel = ViewModelProvider(
                activity,
                SdkAuthViewModelFactory(activity)
            )[SdkAuthViewModel::class.java]
            // Collects in the fragment's lifecycle scope until the fragment is destroyed; only
            // ShowError events are handled here, and every other event is ignored.
            lifecycleScope.launch {
                viewModel.navigateTo.collect { event ->
                    if (event is SdkAuthViewModel.Event.ShowError) {
                        handleInlineErrors(event)
                    }
                }
            }
            // Null codes are skipped; a non-null code updates the stored country id, the formatted
            // code and the flag.
            viewModel.currentCountryCode.observe(this) { phoneCode ->
                if (phoneCode != null) {
                    updateCountry(phoneCode.id)
                }
            }
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWidthPercent(90, 740)
        val imageViewClose = binding!!.content.closeButton
        // The close button appears only for a real back-press flow, but the back-press callback
        // below calls navigateBack in every case.
        if (backPressFlow != LoginBackPressFlow.NONE) {
            imageViewClose.visibility = View.VISIBLE
            imageViewClose.setOnClickListener { navigateBack() }
        } else {
            imageViewClose.visibility = View.GONE
        }
        emailInput = binding!!.content.loginEmail
        passwordInput = binding!!.content.loginPassword
        // Prefills are set before the text watchers are attached, so a prefilled phone number does
        // not switch to phone mode until the user edits it.
        fillInEmail?.let { emailInput!!.setText(it) }
        fillInPassword?.let { passwordInput!!.setText(it) }
        emailContainer = binding!!.content.loginEmailContainer
        passwordContainer = binding!!.content.loginPasswordContainer

        // widen the touch targets of the input fields
        val additionalAreaSize = resources.getDimensionPixelSize(R.dimen.accessibility_button_min_size)
        TouchTargetUtils.expandHitRect(binding!!.content.emailTouchArea, binding!!.content.loginEmail, additionalAreaSize)
        TouchTargetUtils.expandHitRect(binding!!.content.passwordTouchArea, binding!!.content.loginPassword, additionalAreaSize)
        forgotPasswordButton = binding!!.content.loginHelp
        loadingOverlay = binding!!.loadingOverlay
        loadingView = binding!!.root.findViewById<ProgressBar>(R.id.loading_view)
        loadingText = binding!!.loadingText
        showPasswordButton = binding!!.content.showPasswordBtn
        passwordErrorText = binding!!.content.passwordErrorTv
        emailErrorText = binding!!.content.emailErrorTv
        recaptchaDisclaimer = binding!!.content.recaptchaDisclaimer
        backToLoginButton = binding!!.content.backToLoginBtn
        countryFlagPicker = binding!!.content.countryFlagPicker
        countryFlagPicker?.setOnClickListener { showCountrySelector() }
        // Focus is requested first so that the selected state set next matches it.
        emailInput?.requestFocus()

        // update selected state based on view focus
        emailContainer?.isSelected = emailInput?.hasFocus() == true
        // The container's selected state follows the field's focus for both inputs.
        emailInput?.setOnFocusChangeListener { _, hasFocus -> emailContainer?.isSelected = hasFocus }
        passwordContainer?.isSelected = passwordInput?.hasFocus() == true
        passwordInput?.setOnFocusChangeListener { _, _ ->
            passwordContainer?.isSelected = passwordInput?.hasFocus() == true
        }

        // handle UI changes when EditTexts change
        emailInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Every edit hides the email error and picks the mode again: "+1 555" shows the phone
            // UI, while "a@b" hides the picker.
            override fun afterTextChanged(p0: Editable?) {
                emailErrorText?.visibility = View.GONE
                if (isValidPhoneInput(p0.toString())) {
                    switchToPhoneNumberUI()
                } else {
                    switchToEmailUI()
                }
            }
        })
        // Any editor action, such as the keyboard's done key, starts sign-in; returning false
        // leaves the event unconsumed, so default handling still runs.
        passwordInput?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: android.view.KeyEvent?): Boolean {
                signInWithParentalGateIfNeeded()
                return false
            }
        })
        passwordInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Only the error text is hidden; the error background set on the container stays.
                passwordErrorText?.visibility = View.GONE
            }
        })

        // clickable for password field setup.
        showPasswordButton?.setOnClickListener { togglePasswordVisibility() }
        binding!!.content.signInButton.setOnClickListener { onSignInClicked() }
        binding!!.content.loginHelp.setOnClickListener { onForgotPasswordClicked() }
        binding!!.content.helpButton.setOnClickListener { onHelpClicked() }
        // With no activity the manager is null, and the disclaimer below stays hidden.
        val manager = activity?.let { activity -> RecaptchaManager(activity) }
        recaptchaManager = manager

        recaptchaDisclaimer?.let { disclaimer ->
            disclaimer.visibility = if (manager != null && manager.canDoRecaptcha()) View.VISIBLE else View.GONE
            // The disclaimer is handed hideLoginForm to call when its recaptcha information is
            // opened.
            disclaimer.setupRecaptchaListener(parentFragmentManager) { hideLoginForm() }
        }
        backToLoginButton?.setOnClickListener { showLoginForm() }
        // The registration flag controls the sign-up views and places the inputs guideline at 0.54
        // of the parent, or at 1.0 when sign-up is off.
        if (viewModel.enableRegistrationInLoginFlow) {
            binding!!.content.signUpSection.visibility = View.VISIBLE
            binding!!.content.signUpMessage.visibility = View.VISIBLE
            binding!!.content.getStartedBtn.visibility = View.VISIBLE
            binding!!.content.signUpGroup?.visibility = View.VISIBLE
            binding!!.content.signUpSection.visibility = View.VISIBLE
            binding!!.content.loginInputsGuideline?.setGuidelinePercent(.54f)
        } else {
            binding!!.content.signUpSection.visibility = View.GONE
            binding!!.content.signUpMessage.visibility = View.GONE
            binding!!.content.getStartedBtn.visibility = View.GONE
            binding!!.content.signUpGroup?.visibility = View.GONE
            binding!!.content.loginInputsGuideline?.setGuidelinePercent(1f)
        }
        // The listener is attached even when the button is hidden, so the button works as soon as
        // showLoginForm makes it visible.
        binding!!.content.getStartedBtn.setOnClickListener { onGetStartedClicked() }
        (requireDialog() as? ComponentDialog)
            ?.onBackPressedDispatcher
            ?.addCallback(this, object : OnBackPressedCallback(true) {
                // Registered with this fragment as lifecycle owner, and only when the dialog is a
                // ComponentDialog; back presses then go through navigateBack instead of a plain
                // dismiss.
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            })
    }

    /**
     * A null transformation method shows plain text and a PasswordTransformationMethod masks it
     * again. After each swap the caret is placed at the end of the text, and the button label
     * changes to the action that the next tap will perform.
     */
    private fun togglePasswordVisibility() {
        if (!passwordVisible) {
            passwordInput?.transformationMethod = null
            passwordInput?.text?.let { text -> passwordInput?.setSelection(text.length) }
            showPasswordButton?.text = getString(R.string.login_password_hide_label)
            passwordVisible = true
        } else {
            passwordInput?.transformationMethod = PasswordTransformationMethod()
            passwordInput?.text?.let { text -> passwordInput?.setSelection(text.length) }
            showPasswordButton?.text = getString(R.string.login_password_show_label)
            passwordVisible = false
        }
    }

    /**
     * Logs a navigation session that is ended at once. A short password gets an inline error
     * before validation runs, and signInWithParentalGateIfNeeded is then always called, which
     * repeats the check and stops there on failure.
     */
    private fun onSignInClicked() {
        val sessionId = Logger.startSession(Navigate(AppView.signInButton, AppView.login, null, null))
        Logger.endSession(sessionId)
        if (passwordInput?.text.toString().length < MIN_PASSWORD_CHARS) {
            passwordErrorText?.visibility = View.VISIBLE
            passwordContainer?.setBackgroundResource(R.drawable.login_input_error_background)
            passwordContainer?.requestFocus()
            // Makes the screen reader announce the password error together with the field's label
            // instead of the typed content.
            passwordInput?.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.text = getString(R.string.label_password_inline_error)
                    info.hintText = getString(R.string.login_password_label)
                }
            })
        }
        signInWithParentalGateIfNeeded()
    }

    private fun onForgotPasswordClicked() {
        // The help page opens from the block given to the player gate for the reset-password
        // location.
        PlayerGateDialog.showIfConfigured(parentFragmentManager, PlayerGateLocation.RESET_PASSWORD) {
            ExternalLinkActivity.startActivity(
                requireActivity(),
                LOGIN_HELP_URL,
                null,
                AppView.help,
                NetflixActivitySessionKeyGenerator.generate("openLoginHelp")
            )
        }
    }

    /**
     * Same page as the forgot-password path but behind the help-page gate location, and with its
     * own session key.
     */
    private fun onHelpClicked() {
        PlayerGateDialog.showIfConfigured(parentFragmentManager, PlayerGateLocation.SDK_HELP_PAGE) {
            ExternalLinkActivity.startActivity(
                requireActivity(),
                LOGIN_HELP_URL,
                null,
                AppView.help,
                NetflixActivitySessionKeyGenerator.generate("openHelp")
            )
        }
    }

    /**
     * The view model hears about the back-press flow before the dialog is dismissed.
     */
    internal fun navigateBack() {
        Logger.startSession(Navigate(AppView.backButton, AppView.login, null, null))
        viewModel.handleLoginBack(backPressFlow)
        dismiss()
    }

    // Hides the login inputs while the recaptcha information is shown
    private fun hideLoginForm() {
        emailContainer?.visibility = View.GONE
        passwordContainer?.visibility = View.GONE
        binding!!.content.signInButton.visibility = View.GONE
        binding!!.content.signUpSection.visibility = View.GONE
        binding!!.content.signUpMessage.visibility = View.GONE
        binding!!.content.getStartedBtn.visibility = View.GONE
        forgotPasswordButton?.visibility = View.GONE
        emailErrorText?.visibility = View.GONE
        passwordErrorText?.visibility = View.GONE
        backToLoginButton?.visibility = View.VISIBLE
        binding!!.content.signUpGroup?.visibility = View.GONE
        // Same guideline position as when registration is disabled.
        binding!!.content.loginInputsGuideline?.setGuidelinePercent(1f)
        hideKeyboard()
    }

    /**
     * Clears field errors, then validates password and email. A bad password opens a blocking
     * dialog that offers the help page or a retry; a bad email shows an inline error. When both
     * fail, for example email "" and password "ab", focus ends on the email field because its
     * check runs second. Only input that passes both checks reaches the player gate, the loading
     * state and the recaptcha request.
     */
    internal fun signInWithParentalGateIfNeeded() {
        emailInput?.error = null
        passwordInput?.error = null

        val email = emailInput?.text.toString()
        val password = passwordInput?.text.toString()

        var focusView: View? = null
        var hasError = false

        if (isPasswordInvalid(password)) {
            // Sets the password error text here, but this step does not change its visibility.
            passwordErrorText?.text = getString(R.string.label_password_inline_error)
            focusView = passwordInput
            // The keyboard is hidden before the service agent dialog opens.
            passwordInput?.let { InputUtils.hideKeyboard(it) }
            (requireActivity() as SdkBaseActivity).displayServiceAgentDialog(
                getString(R.string.label_password_required),
                getString(R.string.description_password_required_to_play),
                getString(R.string.error_cta_create_password),
                Runnable {
                    ExternalLinkActivity.startActivity(
                        requireActivity(),
                        LOGIN_HELP_URL,
                        null,
                        AppView.help,
                        NetflixActivitySessionKeyGenerator.generate("openLoginHelp")
                    )
                },
                getString(R.string.error_cta_try_again),
                null,
                false
            )
            hasError = true
        }

        if (isEmailInvalid(email)) {
            // email is empty
            emailErrorText?.text = getString(R.string.invalid_email)
            emailErrorText?.visibility = View.VISIBLE
            emailContainer?.setBackgroundResource(R.drawable.login_input_error_background)
            focusView = emailInput
            hasError = true
        }

        // Any failed check stops here, so no loading state or request starts.
        if (hasError) {
            // there is an error - skip login and show error msg
            Log.d(TAG, "There was an error - skipping login and showing error msg")
            focusView?.requestFocus()
            return
        }

        pendingEmail = email

        // Every step that starts the request runs inside the block passed to the sign-in player
        // gate.
        PlayerGateDialog.showIfConfigured(parentFragmentManager, PlayerGateLocation.SIGN_IN) {
            loadingText?.setText(R.string.login_progress_signing_in)
            passwordInput?.let { InputUtils.hideKeyboard(it) }
            // Disables the buttons and shows the overlay; no code in this class turns that off
            // except reset().
            showLoading(true)
            Log.d(TAG, "can we do recaptcha:${recaptchaManager?.canDoRecaptcha()}")
            recaptchaManager?.getRecaptcha(object : RecaptchaManager.RecaptchaResponseCallback {
                override fun onRecaptchaResponse(token: String?) {
                    // Login is called from the recaptcha callback with whatever token comes back,
                    // which may be null.
                    viewModel.login(
                        LoginParams.NativeLoginParams(email, password, formattedCountryCode, currentCountryId, recaptchaResponseToken = token),
                    )
                }
            })
        }
    }

    /**
     * Switches the sign-in, get-started and forgot-password buttons and the loading overlay
     * together; the loading text's visibility is not changed here.
     */
    private fun showLoading(loading: Boolean) {
        binding!!.content.signInButton.isEnabled = !loading
        binding!!.content.getStartedBtn.isEnabled = !loading
        forgotPasswordButton?.isEnabled = !loading
        loadingOverlay?.visibility = if (loading) View.VISIBLE else View.GONE
        loadingView?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Maps a status to the field it concerns and marks that field: it shows the error text, sets
     * the error background, attaches an accessibility delegate and requests focus. Unknown phone
     * and incorrect-phone statuses use the same email field with phone wording. Any other status
     * is only logged.
     */
    private fun showInlineError(p0: StatusCode) {
        when (p0) {
            StatusCode.ERROR_UNRECOGNIZED_EMAIL,
            StatusCode.ERROR_UNRECOGNIZED_CONSUMPTION,
            StatusCode.ERROR_UNRECOGNIZED_REDIRECT -> {
                // Doesnt Exist
                emailErrorText?.visibility = View.VISIBLE
                emailContainer?.setBackgroundResource(R.drawable.login_input_error_background)
                emailErrorText?.setText(R.string.error_account_not_found_email_inline)
                emailInput?.setAccessibilityDelegate(
                    LoginErrorAccessibilityDelegate(
                        errorText = resources.getString(R.string.error_account_not_found_email_inline),
                        hintText = resources.getString(R.string.login_email_or_phone_label)
                    )
                )
                emailInput?.requestFocus()
            }
            StatusCode.ERROR_UNRECOGNIZED_PHONE,
            StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER -> {
                emailErrorText?.visibility = View.VISIBLE
                emailContainer?.setBackgroundResource(R.drawable.login_input_error_background)
                emailErrorText?.setText(R.string.error_account_not_found_phone_inline)
                emailInput?.setAccessibilityDelegate(
                    LoginErrorAccessibilityDelegate(
                        errorText = resources.getString(R.string.error_account_not_found_phone_inline),
                        hintText = resources.getString(R.string.login_email_or_phone_label)
                    )
                )
                emailInput?.requestFocus()
            }
            StatusCode.ERROR_INCORRECT_PASSWORD,
            StatusCode.ERROR_ACCOUNT_PASSWORD_NOT_SET -> {
                // Incorrect Password
                passwordErrorText?.visibility = View.VISIBLE
                passwordContainer?.setBackgroundResource(R.drawable.login_input_error_background)
                passwordErrorText?.setText(R.string.error_incorrect_password_inline)
                // The visible text is always the incorrect-password string, but for
                // ERROR_ACCOUNT_PASSWORD_NOT_SET the screen reader hears the no-password message.
                passwordInput?.setAccessibilityDelegate(
                    LoginErrorAccessibilityDelegate(
                        errorText = resources.getString(
                            if (p0 == StatusCode.ERROR_INCORRECT_PASSWORD) {
                                R.string.error_incorrect_password_inline
                            } else {
                                R.string.label_no_password_inline_error
                            }
                        ),
                        hintText = resources.getString(R.string.login_password_label)
                    )
                )
                passwordInput?.requestFocus()
            }
            else -> {
                Log.i(TAG, "Unhandled Status code: ${p0.name}")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The flag is only set here and in onResume, and read in the log line below.
        paused = true
        Log.i(TAG, "Login is paused$paused")
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // The email field takes focus again on each resume.
        emailInput?.requestFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding!! after this point throws; the other view fields keep their references.
        binding = null
        // Ends the navigation started in onCreateView.
        QoeApi.getInstance()?.navigationTracker?.endNavigation(activity as NetflixActivity, AppView.login)
    }

    /**
     * Leaves the loading state of the login form.
     */
    fun reset() {
        // The public way to leave the loading state; showLoading(true) is set in the sign-in path.
        showLoading(false)
    }

    /**
     * Stores the id and looks it up in the view model's country list without regard to case, so
     * "us" matches a code "US". A match builds a PhoneCode, using empty strings for a missing
     * prefix or name, and keeps its formatted code. No match, or no list yet, leaves
     * formattedCountryCode null. The flag is updated either way.
     */
    private fun updateCountry(p0: String) {
        currentCountryId = p0
        val country = viewModel.countries.value?.firstOrNull {
            p0.equals(it.code, ignoreCase = true)
        }
        formattedCountryCode = country?.let {
            PhoneCode(
                it.code,
                it.phoneCodePrefix ?: "",
                it.name?.value ?: ""
            ).formattedCountryCode
        }
        countryFlagPicker?.updateFlag(p0)
    }

    private fun showCountrySelector() {
        val activity = activity
        // The tag check prevents a second selector from opening while one is already shown.
        if (activity != null && activity.supportFragmentManager
                .findFragmentByTag("CountrySelectorTakeoverDialogFragment") == null
        ) {
            // Prefers the view model's current code and otherwise uses the country of the app
            // locale.
            val countryId = viewModel.currentCountryCode.value?.id
                ?: viewModel.getCurrentAppLocale(activity).countryId
            CountrySelectorTakeoverDialogFragment.newInstance(countryId)
                .show(activity.supportFragmentManager, "CountrySelectorTakeoverDialogFragment")
        }
    }

    // Brings the login inputs back after the recaptcha information was shown
    private fun showLoginForm() {
        emailContainer?.visibility = View.VISIBLE
        passwordContainer?.visibility = View.VISIBLE
        binding!!.content.signInButton.visibility = View.VISIBLE
        binding!!.content.signUpSection.visibility = if (viewModel.enableRegistrationInLoginFlow) View.VISIBLE else View.GONE
        binding!!.content.signUpMessage.visibility = if (viewModel.enableRegistrationInLoginFlow) View.VISIBLE else View.GONE
        binding!!.content.getStartedBtn.visibility = if (viewModel.enableRegistrationInLoginFlow) View.VISIBLE else View.GONE
        forgotPasswordButton?.visibility = View.VISIBLE
        binding!!.content.signUpGroup?.visibility = if (viewModel.enableRegistrationInLoginFlow) View.VISIBLE else View.GONE
        // When registration is off, the guideline keeps the 1.0 position already set by
        // hideLoginForm.
        if (viewModel.enableRegistrationInLoginFlow) {
            binding!!.content.loginInputsGuideline?.setGuidelinePercent(.54f)
        }
        backToLoginButton?.visibility = View.GONE
        // Hands hideLoginForm to the disclaimer again so its learn-more action can hide the form.
        recaptchaDisclaimer?.setupLearnMore(parentFragmentManager) { hideLoginForm() }
    }

    /**
     * Logs and ends a navigation session, dismisses the dialog, then passes whatever is typed in
     * the email field to the trial flow.
     */
    private fun onGetStartedClicked() {
        val sessionId = Logger.startSession(Navigate(AppView.getStartedButton, AppView.login, null, null))
        Logger.endSession(sessionId)
        dismiss()
        viewModel.handleTrial(binding!!.content.loginEmail.text?.toString())
    }

    /**
     * Three known statuses become inline errors; any other status shows nothing inline. Every
     * status, however, is logged as a failed password sign-in with its status code name and
     * numeric value.
     */
    private fun handleInlineErrors(e: SdkAuthViewModel.Event.ShowError) {
        val status = e.status
        if (CommonStatus.UNRECOGNIZED_EMAIL == status) {
            showInlineError(StatusCode.ERROR_UNRECOGNIZED_EMAIL)
        } else if (CommonStatus.INCORRECT_PASSWORD == status) {
            showInlineError(StatusCode.ERROR_INCORRECT_PASSWORD)
        } else if (CommonStatus.INCORRECT_PHONE_NUMBER == status) {
            showInlineError(StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER)
        }
        Logger.logEvent(
            SignedInFailedWithErrors(
                ErrorDetails(status.statusCode.name, status.statusCode.value.toString(), true, null, null),
                AuthType.password
            )
        )
    }

    /**
     * Accepts at least two characters, each a digit, +, (, ), ., - or space: "5" fails, "55" and
     * "+1 (555)" pass, "abc" fails, and "--" passes because punctuation alone qualifies.
     */
    private fun isValidPhoneInput(s: String): Boolean {
        return Regex("^[\\d+().\\- ]+$").matches(s) && s.length > 1
    }

    /**
     * Keeps an already chosen country id and otherwise uses the app locale's country, if it has
     * one, before the picker is shown.
     */
    private fun switchToPhoneNumberUI() {
        context?.let { context ->
            (currentCountryId ?: viewModel.getCurrentAppLocale(context).countryId)?.let { updateCountry(it) }
        }
        countryFlagPicker?.visibility = View.VISIBLE
    }

    private fun switchToEmailUI() {
        countryFlagPicker?.visibility = View.GONE
    }

    /**
     * Lets TalkBack read the error text together with the hint of the input field.
     */
    class LoginErrorAccessibilityDelegate(private val errorText: String, private val hintText: String) :
        View.AccessibilityDelegate() {
        /**
         * Replaces the node's text with the error and sets the field hint, so the screen reader
         * announces the error rather than the field's contents.
         */
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.text = errorText
            info.hintText = hintText
        }
    }
}
