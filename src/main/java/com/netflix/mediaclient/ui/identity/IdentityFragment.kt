/*
 * Shows a screen where the user creates a public game handle or changes an existing one, checking
 * each edit as it is typed. onCreateView binds the views, gets an IdentityViewModel scoped to the
 * activity, and observes its LiveData streams for the profile, the suggested handle, the tooltip
 * flag, the suggest-button state and one-off events. Each text change goes through
 * onHandleTextChanged. It rejects empty, too short, too long or pattern-failing text locally.
 * Otherwise it asks the view model for an availability check, whose HandleAvailabilityResult event
 * restyles the input and turns the save button on or off. Saving calls setHandle, and the
 * SetHandleResult event either finishes the activity with RESULT_OK or shows an error dialog.
 */
package com.netflix.mediaclient.ui.identity

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnNextLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.netflix.android.widgetry.utils.compose.ComposeViewOverlayManager
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.cl.MetricsReporter
import com.netflix.mediaclient.ui.widget.tooltip.HawkinsTooltip
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.AppStatus
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.identity.interstitial.InterstitialDialogFragment
import com.netflix.mediaclient.ui.widget.tooltip.showTooltip
import com.netflix.mediaclient.util.NetworkUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.IdentityFragmentBinding
import com.netflix.nfgsdk.internal.playeridentity.HandleStatus
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.api.navigation.endRender
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * View state is rebuilt from the view model's LiveData on each onCreateView, and the fields hold
 * only per-view flags and helpers.
 */
class IdentityFragment : NetflixFragment() {
    /**
     * Assigned in onCreateView, and every handler reaches its views through it, so no handler may
     * run before that.
     */
    private lateinit var binding: IdentityFragmentBinding
    /**
     * Taken from the activity's ViewModelProvider, so it outlives this fragment's view and is
     * shared with anything else that asks the same activity for it.
     */
    private lateinit var viewModel: IdentityViewModel
    /**
     * True when the loaded profile has no handle. It is passed to setHandle and suggestHandle and
     * picks the create or edit view in the learn-more event. It is only set in the initial-load
     * branch of the profile observer.
     */
    private var isCreatingHandle: Boolean = false
    /**
     * True only when the view is created without saved state. It gates filling the edit text from
     * the profile, so a restored view keeps its restored text.
     */
    private var isInitialLoad: Boolean = true
    /**
     * Latest profile from the observer, null until one arrives. onHandleTextChanged uses it to
     * skip the availability request when the text already equals the current handle.
     */
    private var userProfile: UserProfile? = null
    private lateinit var overlayManager: ComposeViewOverlayManager
    /**
     * Read by onNetworkChange to rerun validation. handleCheckJob sets it to true once timeout
     * passes with no result, and every onHandleTextChanged call ends by setting it back to false.
     */
    private var pendingHandleCheck = false
    /**
     * Delay before handleCheckJob marks an availability check as pending.
     */
    private val timeout = 1.toDuration(DurationUnit.SECONDS)
    /**
     * Cancelled when an availability result arrives or a new check starts, so it only sets
     * pendingHandleCheck if no result came within timeout.
     */
    private var handleCheckJob: Job? = null
    /**
     * Kept so the profile observer can remove the previous watcher before it adds a new one.
     * Without this, each profile emission would stack another watcher, and a single keystroke
     * would run onHandleTextChanged several times.
     */
    private var handleTextWatcher: TextWatcher? = null
    private val clLogger = ClLoggerImpl()
    /**
     * Reports the tooltip failure and the save errors handled below.
     */
    private val metricsReporter = MetricsReporter(clLogger)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = IdentityFragmentBinding.inflate(inflater, container, false)
        // ViewModelProvider uses the factory only when the activity has no IdentityViewModel yet,
        // and otherwise returns the existing instance.
        viewModel = ViewModelProvider(requireActivity(), IdentityViewModelFactory())[IdentityViewModel::class.java]
        // Precondition: the host activity is a ComponentActivity, because the cast is unchecked.
        overlayManager = ComposeViewOverlayManager(requireActivity() as ComponentActivity)
        isInitialLoad = (savedInstanceState == null)

        // Every observer is tied to viewLifecycleOwner, so it stops when this view is destroyed
        // and is registered again for a new view.
        viewModel.uiEvents.observe(viewLifecycleOwner) { event ->
            handleEvent(event)
        }

        // Runs on every profile emission, not just the first. Each run resets the labels, the text
        // watcher, the focus listener and the learn-more click handler.
        viewModel.profile.observe(viewLifecycleOwner) { profile ->
            userProfile = profile
            if (profile != null) {
                // Filling the text only on initial load keeps a restored edit text from being
                // overwritten.
                if (isInitialLoad) {
                    // A watcher attached by an earlier emission would see this setText and run
                    // onHandleTextChanged. On the first emission, this binding's edit text has no
                    // watcher yet.
                    binding.handleEditText.setText(profile.fullHandle)
                    // A missing or empty handle gives isEnable true, so an unfocused empty field
                    // gets the 2dp-top, 8dp-bottom padding from updateFocusState.
                    val isEnable =
                        profile.fullHandle.isNullOrEmpty()
                    updateFocusState(isEnable, false)

                    // With no handle the screen enters creation mode and requests a suggestion,
                    // which arrives through suggestedHandle. This call passes false as the first
                    // argument, while the suggest button passes true.
                    if (profile.fullHandle.isNullOrEmpty()) {
                        isCreatingHandle = true
                        viewModel.suggestHandle(false, true)
                    } else {
                        isCreatingHandle = false
                        viewModel.enableSuggestHandle()
                    }
                }
                // The button label and the title both switch on the same test: no handle means
                // create wording, otherwise manage wording.
                binding.saveButton.text =
                    if (profile.fullHandle.isNullOrEmpty()) {
                        getText(R.string.handle_creation_button_text)
                    } else {
                        getText(R.string.manage_handle_save_button)
                    }

                val title = if (profile.fullHandle.isNullOrEmpty()) {
                    getText(R.string.create_game_handle_title)
                } else {
                    getText(R.string.manage_game_handle_title)
                }
                binding.titleText.contentDescription = title
                binding.titleText.text = title
            }
            // Reads the field rather than profile, so a null emission still gets here. For
            // example, a null profile makes fullHandle null, which picks the creation text with an
            // empty profile name.
            val descriptionText =
                if (userProfile?.fullHandle.isNullOrEmpty())
                    R.string.handle_creation_description_text
                else
                    R.string.handle_management_description_text

            // The string resource is formatted with the profile name first and then parsed as HTML
            // in legacy mode, so markup in the resource renders as styled text.
            val annotatedString = Html.fromHtml(
                getString(descriptionText, userProfile?.profileName ?: ""),
                Html.FROM_HTML_MODE_LEGACY
            )

            binding.descriptionText.text = annotatedString
            // The old watcher must be detached before the new one is assigned, or both would fire.
            handleTextWatcher?.let { binding.handleEditText.removeTextChangedListener(it) }
            handleTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every change, including programmatic setText, is routed into the validation
                    // flow.
                    onHandleTextChanged(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            }
            binding.handleEditText.addTextChangedListener(handleTextWatcher)

            binding.handleEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                onFocusChanged(hasFocus)
            }

            // The avatar and name are captured at this emission. Because the click listener is
            // replaced on each emission, a click always uses the latest profile.
            val profileAvatarUrl = userProfile?.avatarUrl
            val profileName = userProfile?.profileName
            binding.learnMoreButton.setOnClickListener {
                onLearnMoreClicked(
                    profileAvatarUrl,
                    profileName,
                    it
                )
            }
        }

        // The fetched profile reaches the profile observer registered above.
        viewModel.fetchProfilesList()

        viewModel.suggestedHandle.observe(viewLifecycleOwner) { handle ->
            showSuggestedHandle(handle)
        }

        viewModel.showSuggestHandleTooltip.observe(viewLifecycleOwner) { show ->
            showSuggestHandleTooltip(show)
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackClicked()
        }

        binding.saveButton.setOnClickListener {
            onSaveClicked()
        }

        // The layout's counter limit comes from the same maxLength that onHandleTextChanged
        // enforces, so the two stay in step.
        binding.handleLayout.counterMaxLength = viewModel.maxLength

        viewModel.suggestHandleState.observe(viewLifecycleOwner) { state ->
            updateSuggestButton(binding.suggestButton, state)
        }

        binding.suggestButton.setOnClickListener {
            onSuggestClicked()
        }

        val rootView = binding.root
        val scrollView = binding.scrollView
        // applyInsets runs on each inset dispatch, for example when the keyboard opens or closes.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            applyInsets(rootView, scrollView, insets)
        }

        return binding.root
    }

    /**
     * Turns view-model events into UI changes. Only the two result events do anything.
     */
    private fun handleEvent(event: IdentityViewModel.Event) {
        when (event) {
            is IdentityViewModel.Event.SetHandleResult -> handleSetHandleResult(event.status)
            // Nothing posts these; they change nothing on the screen.
            IdentityViewModel.Event.Loading, IdentityViewModel.Event.Finish, IdentityViewModel.Event.Error -> Unit
            is IdentityViewModel.Event.HandleAvailabilityResult -> {
                // A result has arrived, so the timeout job must not mark the check as pending.
                handleCheckJob?.cancel()
                // A null status is ignored and leaves the input as it was.
                event.status?.also {
                    when (it.status) {
                        HandleStatus.Ok -> {
                            showHandleAvailable()
                        }

                        // When the check itself failed, HIDE_ERROR shows no message unless the
                        // server sent one, and leaves save enabled.
                        HandleStatus.NetworkError,
                        HandleStatus.ServerInternalError,
                        HandleStatus.ServerUnavailableError -> {
                            showHandleError(it, IdentityViewModel.HandleCheckError.HIDE_ERROR)
                        }

                        // These statuses have no branch of their own in showHandleError, so they
                        // fall to its else and show the not-available text unless the server sent
                        // a message.
                        HandleStatus.Unknown, HandleStatus.ModerationError, HandleStatus.UnavailableError -> {
                            showHandleError(it, IdentityViewModel.HandleCheckError.NOT_AVAILABLE)
                        }

                        HandleStatus.ValidationError -> {
                            showHandleError(it, IdentityViewModel.HandleCheckError.INVALID_CHAR)
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty suggestion is ignored, so the current text stays. A non-empty one replaces the
     * text, which triggers the watcher and so a full validation.
     */
    private fun showSuggestedHandle(handle: String) {
        val suggestedText = handle
        if (suggestedText.isNotEmpty()) {
            binding.handleEditText.setText(suggestedText)
            // Inside this branch the text is non-empty, so isEnable is false and updateFocusState
            // always applies the 8dp-top, 2dp-bottom padding.
            val isEnable =
                suggestedText.isEmpty()
            updateFocusState(isEnable, binding.handleEditText.hasFocus())
        }
    }

    private fun showSuggestHandleTooltip(show: Boolean?) {
        // Only a true value shows the tooltip, while false and null do nothing.
        if (show == true) {
            try {
                val anchorView = binding.suggestButton
                // The tooltip needs a positioned anchor. If layout is done it shows now, otherwise
                // it waits for the next layout pass.
                if (anchorView.isLaidOut && !anchorView.isLayoutRequested) {
                    showTooltip(anchorView)
                } else {
                    anchorView.doOnNextLayout { v ->
                        showTooltip(v)
                    }
                }
            } catch (e: Exception) {
                metricsReporter.reportWithStatus(
                    ErrorType.identity,
                    "error_show_suggest_handle_tooltip ${e.message}",
                    AppStatus.INTERNAL_ERROR,
                    false
                )
            }
        }
    }

    /**
     * Passed as onShown in showTooltip, and tells the view model the suggest tooltip was
     * displayed.
     */
    private fun onTooltipShown(isTooltipShown: Boolean) {
        viewModel.suggestHandleTooltipShown()
    }

    private fun onBackClicked() {
        activity?.onBackPressed()
    }

    /**
     * Offline, it builds a NetworkError result locally and sends it through handleSetHandleResult,
     * so the user sees the same dialog and metrics as for a network error reported by a request.
     */
    private fun onSaveClicked() {
        val isNetworkAvailable = NetworkUtils.isConnected(requireActivity())
        if (isNetworkAvailable) {
            viewModel.setHandle(binding.handleEditText.text.toString(), isCreatingHandle)
            // While the request runs, save is disabled and the progress view is shown. A
            // textScaleX of 0 hides the label without changing the button's size.
            // handleSetHandleResult restores all three.
            binding.saveButton.isEnabled = false
            binding.progressView.visibility = View.VISIBLE
            binding.saveButton.textScaleX = 0f
        } else {
            val setHandleResult = SetHandleRequest.Result(HandleStatus.NetworkError, null, null)
            handleSetHandleResult(setHandleResult)
        }
    }

    /**
     * A null or unrecognized state is treated like NOT_AVAILABLE, so the button is hidden and
     * disabled.
     */
    private fun updateSuggestButton(button: AppCompatImageButton, state: IdentityViewModel.SuggestHandleState?) {
        when (state) {
            IdentityViewModel.SuggestHandleState.ENABLED -> {
                button.isEnabled = true
                button.visibility = View.VISIBLE
            }
            IdentityViewModel.SuggestHandleState.DISABLED -> {
                button.isEnabled = false
                button.visibility = View.VISIBLE
            }
            IdentityViewModel.SuggestHandleState.NOT_AVAILABLE -> {
                button.isEnabled = false
                button.visibility = View.GONE
            }
            else -> {
                button.isEnabled = false
                button.visibility = View.GONE
            }
        }
    }

    private fun onSuggestClicked() {
        viewModel.suggestHandle(true, isCreatingHandle)
    }

    /**
     * Restores the save button and hides the progress view for every result, including null,
     * before it branches on the status.
     */
    private fun handleSetHandleResult(result: SetHandleRequest.Result?) {
        binding.saveButton.isEnabled = true
        binding.progressView.visibility = View.GONE
        binding.saveButton.textScaleX = 1f
        result?.also {
            when (it.status) {
                HandleStatus.Ok -> {
                    // On success the host activity finishes with RESULT_OK and an empty intent.
                    val resultIntent = Intent()
                    activity?.setResult(Activity.RESULT_OK, resultIntent)
                    activity?.finish()
                }

                HandleStatus.NetworkError -> {
                    showErrorDialog(
                        getString(R.string.error_no_network_title),
                        getString(R.string.error_no_network_message)
                    )
                    metricsReporter.reportWithStatus(
                        ErrorType.network,
                        "error_set_handle_no_network",
                        AppStatus.NETWORK_ERROR,
                        true
                    )
                }

                HandleStatus.ServerInternalError, HandleStatus.ServerUnavailableError -> {
                    showErrorDialog(
                        getString(R.string.error_login_failure_unknown_title),
                        getString(R.string.error_login_failure_unknown_message)
                    )
                    metricsReporter.reportWithStatus(
                        ErrorType.network,
                        "error_set_handle_server_unavailable",
                        AppStatus.SERVER_ERROR,
                        true
                    )
                }

                else -> {
                    // All other statuses use server-sent alert fields, each falling back to a
                    // local string when missing.
                    val fields = it.alert
                    // The dialog is shown only when the host is a NetflixActivity, while the
                    // metric below is reported either way.
                    if (activity is NetflixActivity) {
                        val title = fields?.title?.localizedStringFields?.value ?: getString(R.string.handle_error_dialog_title)
                        val errorCode = fields?.errorCode?.toInt()
                        // Only the three handle error codes are recognised. For example, an
                        // errorCode equal to PUBLIC_HANDLE_MODERATION_ERROR.value appends the
                        // separator and a formatted error-code line to the body, while any other
                        // code leaves the body as the message alone.
                        val statusCode = when (errorCode) {
                            StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR.value -> StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR
                            StatusCode.PUBLIC_HANDLE_MODERATION_ERROR.value -> StatusCode.PUBLIC_HANDLE_MODERATION_ERROR
                            StatusCode.PUBLIC_HANDLE_UNAVAILABLE_ERROR.value -> StatusCode.PUBLIC_HANDLE_UNAVAILABLE_ERROR
                            else -> null
                        }
                        var body = fields?.message?.localizedStringFields?.value ?: getString(R.string.handle_error_dialog_message_generic)
                        if (statusCode != null) {
                            body += "${StringUtils.separator}${getString(R.string.error_code, statusCode.value.toString())}"
                        }
                        val actionText = fields?.dismissAction?.label?.localizedStringFields?.value ?: getString(R.string.label_ok)
                        (activity as NetflixActivity).displayServiceAgentDialog(
                            title,
                            body,
                            actionText,
                            ::onDialogDismissed,
                            true
                        )
                    }
                    // Reports the server's error code, or the UNKNOWN code when the alert has
                    // none.
                    metricsReporter.reportError(ErrorType.network, "error_set_handle_server_other", fields?.errorCode ?: StatusCode.UNKNOWN.value.toString())
                }
            }
        }
    }

    /**
     * Precondition: the fragment is attached to a NetflixActivity, because this cast is unchecked.
     * A null title falls back to the generic handle error title.
     */
    private fun showErrorDialog(title: String?, message: String) {
        val netflixActivity = activity as NetflixActivity
                netflixActivity.displayServiceAgentDialog(
                    title ?: getString(R.string.handle_error_dialog_title),
                    message,
                    ::onDialogAction,
                    true
                )
    }

    /**
     * Passed as the dismiss callback for dialogs built from server alert fields.
     */
    private fun onDialogDismissed() {
        // No action needed when the dialog is dismissed.
    }

    /**
     * Passed as the action callback for dialogs from showErrorDialog.
     */
    private fun onDialogAction() {
        // No action needed when the dialog is dismissed.
    }

    /**
     * Applies the top and side system-bar insets as root padding. The bottom inset becomes the
     * scroll view's bottom margin, taken as the larger of the keyboard and system-bar heights, so
     * content sits above whichever is taller. For example, with the keyboard at 900px and the nav
     * bar at 48px the margin is 900, and with the keyboard hidden it is 48.
     */
    private fun applyInsets(
        rootView: View,
        scrollView: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        // The root's bottom padding stays 0 so the bottom inset is not counted twice alongside the
        // margin.
        rootView.setPadding(
            systemBars.left,
            systemBars.top,
            systemBars.right,
            0
        )
        val bottomMargin = maxOf(
            imeBottom,
            systemBars.bottom
        )
        val layoutParams = scrollView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = bottomMargin
        scrollView.layoutParams = layoutParams
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    /**
     * Logs a Selected event whose view depends on isCreatingHandle, then shows the interstitial
     * dialog if the fragment is attached.
     */
    private fun onLearnMoreClicked(avatarUrl: String?, profileName: String?, view: View) {
        Logger.logEvent(
            Selected(
                AppView.learnMoreButton,
                if (isCreatingHandle) AppView.createPublicHandle else AppView.editPublicHandle,
                CommandValue.LearnMoreCommand,
                null
            )
        )

        activity?.let {
            InterstitialDialogFragment.newInstance(avatarUrl, profileName).show(
                it.supportFragmentManager,
                "nf_InterstitialDialogFragment_TAG"
            )
        }
    }

    private fun onFocusChanged(hasFocus: Boolean) {
        // isEnable is true only when the text is empty, so an empty field that loses focus gets
        // the unfocused-empty padding.
        val isEnable =
            binding.handleEditText.text?.isEmpty() == true
        updateFocusState(isEnable, hasFocus)
    }

    /**
     * An empty, unfocused field gets 2dp top and 8dp bottom padding, and every other case gets 8dp
     * top and 2dp bottom. Both use 16dp sides. Dips are converted with the system display metrics
     * and truncated: at density 2.0, 16dp is 32px, 8dp is 16px and 2dp is 4px.
     */
    private fun updateFocusState(isEnable: Boolean, isFocused: Boolean) {
        if (isEnable && !isFocused) {
            val horizontalPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                Resources.getSystem().displayMetrics
            ).toInt()
            val topPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                Resources.getSystem().displayMetrics
            ).toInt()
            val bottomPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                Resources.getSystem().displayMetrics
            ).toInt()
            binding.handleLayout.setPadding(
                horizontalPadding,
                topPadding,
                horizontalPadding,
                bottomPadding
            )
        } else {
            val horizontalPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                Resources.getSystem().displayMetrics
            ).toInt()
            val topPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                Resources.getSystem().displayMetrics
            ).toInt()
            val bottomPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                Resources.getSystem().displayMetrics
            ).toInt()
            binding.handleLayout.setPadding(
                horizontalPadding,
                topPadding,
                horizontalPadding,
                bottomPadding
            )
        }
    }

    /**
     * Called by the text watcher and by onNetworkChange. It updates the counter, then runs the
     * first matching rule in order: empty, shorter than minLength, longer than maxLength, failing
     * the regex, and finally a remote availability check.
     */
    fun onHandleTextChanged(text: String) {
        val length = text.length
        binding.counterText.text = getString(
            R.string.handle_character_counter, length.toString()
        )

        // Cancelling the in-flight suggestion and availability check keeps a stale result from
        // restyling the input after the text has changed.
        viewModel.cancelSuggestHandleJob()
        viewModel.cancelHandleAvailabilityCheck()

        when {
            length == 0 -> {
                viewModel.cancelHandleAvailabilityCheck()
                showHandleNeutral()
            }

            // If minLength were 3, a 2-character text would land here, while the empty case above
            // catches 0.
            length > 0 && length < viewModel.minLength -> {
                viewModel.startValidateInputCLSession()
                // The local result carries the same regex validation error code the server would
                // send, so the CL session logs it the same way without any request.
                val requestResult =
                    CheckHandleAvailabilityRequest.Result(
                        HandleStatus.ValidationError,
                        viewModel.createAlertFieldsWithErrorCodeForCL(
                            StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR.value.toString()
                        )
                    )
                showHandleError(requestResult, IdentityViewModel.HandleCheckError.TOO_SHORT_COUNT)
                viewModel.endValidateInputCLSession(requestResult)
                pendingHandleCheck = false
            }

            // Catches any length above maxLength. If maxLength were 20, 21 characters would land
            // here.
            length in viewModel.maxLength + 1..Int.MAX_VALUE -> {
                val requestResult =
                    CheckHandleAvailabilityRequest.Result(
                        HandleStatus.ValidationError,
                        viewModel.createAlertFieldsWithErrorCodeForCL(
                            StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR.value.toString()
                        )
                    )
                viewModel.startValidateInputCLSession()
                showHandleError(requestResult, IdentityViewModel.HandleCheckError.MAX_COUNT_EXCEEDED)
                viewModel.endValidateInputCLSession(requestResult)
            }

            // Regex.matches requires the whole text to match, so one bad character anywhere fails.
            !viewModel.regex.matches(text) -> {
                val requestResult =
                    CheckHandleAvailabilityRequest.Result(
                        HandleStatus.ValidationError,
                        viewModel.createAlertFieldsWithErrorCodeForCL(
                            StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR.value.toString()
                        )
                    )
                viewModel.startValidateInputCLSession()
                showHandleError(requestResult, IdentityViewModel.HandleCheckError.INVALID_CHAR)
                viewModel.endValidateInputCLSession(requestResult)
            }
            else -> {
                // Text equal to the current handle, ignoring case, is shown as available with no
                // request. For example, a handle "Abc" with "aBC" typed matches.
                if (userProfile?.fullHandle != null
                    && userProfile?.fullHandle?.equals(text, ignoreCase = true) == true) {
                    showHandleAvailable()
                } else {
                    // The timeout job is restarted, and the neutral state disables save until the
                    // availability result arrives as an event.
                    handleCheckJob?.cancel()
                    showHandleNeutral()
                    handleCheckJob = viewLifecycleOwner.lifecycleScope.launch {
                        delay(timeout)
                        pendingHandleCheck = true
                    }
                    viewModel.checkHandleAvailability(text)
                }
            }
        }
        // Clears the flag on every call. It becomes true only if handleCheckJob fires after this
        // call and before a result cancels it.
        pendingHandleCheck = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The current text is handed to the view model before the state is saved.
        viewModel.updateEditTextFieldForStateRestore(binding.handleEditText.text.toString())
        super.onSaveInstanceState(outState)
    }

    /**
     * The server's alert message wins over the local text. HIDE_ERROR yields an empty message,
     * keeps save enabled and skips the error styling. Every other error marks the border and
     * status text as errors and disables save.
     */
    private fun showHandleError(
        result: CheckHandleAvailabilityRequest.Result?,
        error: IdentityViewModel.HandleCheckError,
    ) {
        val errorText = result?.alert?.message?.localizedStringFields?.value ?: when (error) {
            IdentityViewModel.HandleCheckError.HIDE_ERROR -> ""

            IdentityViewModel.HandleCheckError.INVALID_CHAR -> {
                getString(R.string.handle_error_invalid_character)
            }

            IdentityViewModel.HandleCheckError.MAX_COUNT_EXCEEDED -> getString(
                R.string.handle_error_dialog_message_long,
                viewModel.maxLength
            )

            IdentityViewModel.HandleCheckError.TOO_SHORT_COUNT -> getString(
                R.string.handle_error_dialog_message_short,
                viewModel.minLength
            )
            else -> getString(R.string.handle_error_not_available)
        }
        setHelperText(errorText, true)
        if (error != IdentityViewModel.HandleCheckError.HIDE_ERROR) {
            binding.handleInputBox.setBackgroundResource(R.drawable.handle_input_error_background)
            binding.statusText.setTextColor(
                resources.getColor(R.color.handle_input_text_border_error, null)
            )
            binding.saveButton.isEnabled = false
        } else {
            binding.saveButton.isEnabled = true
        }
        binding.statusIcon?.visibility = View.GONE
    }

    /**
     * Applies the available styling and enables save. Both the server Ok result and the
     * same-as-current-handle shortcut lead here.
     */
    private fun showHandleAvailable() {
        setHelperText(getString(R.string.handle_available_text), false)
        binding.handleInputBox.setBackgroundResource(R.drawable.handle_input_available_background)
        binding.statusText.setTextColor(
            resources.getColor(R.color.handle_input_text_border_available, null)
        )
        binding.statusIcon?.visibility = View.GONE
        binding.saveButton.isEnabled = true
    }

    /**
     * The cleared, non-error state used while text is empty or a check is pending. Save is
     * disabled.
     */
    private fun showHandleNeutral() {
        setHelperText("", false)
        binding.statusText.setTextColor(resources.getColor(R.color.primary_text_color, null))
        binding.handleInputBox.setBackgroundResource(R.drawable.handle_input_text_background)
        binding.statusIcon?.visibility = View.GONE
        binding.saveButton.isEnabled = false
    }

    /**
     * The status text always shows the text. Exactly one of helperText and error carries it and
     * the other is cleared, so the layout shows one style at a time.
     */
    private fun setHelperText(text: String, isError: Boolean) {
        binding.statusText.text = text
        if (isError) {
            binding.handleLayout.helperText = null
            binding.handleLayout.error = text
        } else {
            binding.handleLayout.helperText = text
            binding.handleLayout.error = null
        }
    }

    /**
     * Reruns validation on the current text only when a check timed out without a result.
     */
    override fun onNetworkChange() {
        if (pendingHandleCheck) {
            onHandleTextChanged(binding.handleEditText.text.toString())
        }
    }

    private fun showTooltip(view: View) {
        val style = HawkinsTooltip.Style(
            theme = Theme.Light,
            cornerRadius = 4.dp,
            horizontalPadding = 0.dp,
            verticalPadding = 0.dp,
            placement = HawkinsTooltip.Placement.Auto,
            caretSize = 0.dp,
            elevation = 0.dp,
        )

        // A non-focusable popup leaves input focus on the edit text while the tooltip is shown.
        overlayManager.showTooltip(
            anchor = view,
            style = style,
            properties = PopupProperties(
                focusable = false
            ),
            onShown = ::onTooltipShown,
            content = { SuggestHandleTooltipContent() }
        )
    }

    /**
     * Marks the render as finished successfully once the view exists. This is skipped if no
     * context is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            endRender(it, RenderCompletionReason.Success)
        }
    }

    companion object {
        const val TAG = "nf_IdentityFragment"
        /**
         * Takes no arguments and sets none, since all state comes from the activity-scoped view
         * model.
         */
        fun newInstance(): IdentityFragment {
            return IdentityFragment()
        }
    }
}
