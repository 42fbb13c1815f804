/*
 * Shows a full-screen error for the SDK and passes the user's choice back to the host activity.
 * newInstance stores a Status in the fragment arguments. onViewCreated restores it as an
 * AgentErrorType, picks a shared Props preset by status code, fills the title, message and
 * buttons, and logs an ErrorOccurred event. Each button runs a Props.Action, which calls one
 * Listener method on the host. onAttach requires the host to implement Listener, and onCreateView
 * must set binding before onViewCreated reads it.
 */
package com.netflix.mediaclient.ui.errors

import agent.AgentErrorType
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.util.StatusBundles
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.api.navigation.endRender
import databinding.SdkErrorFragmentBinding
import app.drm.DrmErrorListener

/**
 * Fragment for displaying the error screen in the SDK experience.
 */
class SdkErrorFragment : Fragment() {

    /**
     * Listener called when the action buttons are clicked on the screen.
     */
    interface Listener {
        /**
         * In this file each method is called by one companion action function, except onKillApp,
         * which five kill actions call.
         */
        fun onGoPlayStoreAndRetry()
        fun onRetry()
        fun onLogout()
        fun onFindMoreNetflixGames(details: String?)
        fun onFinish()
        fun onKillApp(details: String?)
    }

    /**
     * Set in onCreateView and read in onViewCreated; reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SdkErrorFragmentBinding
    /**
     * Set in onAttach, so it is ready before any button can be clicked.
     */
    lateinit var listener: Listener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host context does not implement Listener, attaching fails at once with
        // IllegalStateException.
        listener = context as? Listener ?: throw IllegalStateException("$context${SdkErrorActivity.jzG("")}")
    }

    /**
     * Builds the binding by hand: each required child is looked up by id, and the binding is made
     * only when all five are found.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.sdk_error_fragment, container, false)
        val id_centerGuideline = R.id.centerGuideline
        val centerGuideline = ViewBindings.findChildViewById<Guideline>(view, id_centerGuideline)
        val id_messageTextView = R.id.messageTextView
        val messageTextView = ViewBindings.findChildViewById<TextView>(view, id_messageTextView)
        val id_primaryActionButton = R.id.primaryActionButton
        val primaryActionButton = ViewBindings.findChildViewById<NetflixTextButton>(view, id_primaryActionButton)
        val id_secondaryActionButton = R.id.secondaryActionButton
        val secondaryActionButton = ViewBindings.findChildViewById<NetflixTextButton>(view, id_secondaryActionButton)
        val id_titleTextView = R.id.titleTextView
        val titleTextView = ViewBindings.findChildViewById<TextView>(view, id_titleTextView)
        // centerGuideline must exist even though the binding does not keep it, and the root must
        // be a ConstraintLayout or the cast throws ClassCastException.
        val componentsBinding: SdkErrorFragmentBinding? = if (centerGuideline != null && messageTextView != null && primaryActionButton != null && secondaryActionButton != null && titleTextView != null) SdkErrorFragmentBinding(view as ConstraintLayout, messageTextView, primaryActionButton, secondaryActionButton, titleTextView) else null
        if (componentsBinding == null) {
            // Report the first view the layout is missing
            val missingId = when {
                centerGuideline == null -> id_centerGuideline
                messageTextView == null -> id_messageTextView
                primaryActionButton == null -> id_primaryActionButton
                secondaryActionButton == null -> id_secondaryActionButton
                else -> id_titleTextView
            }
            // The when checks views in the same order as the condition above, so the first missing
            // id is reported; getResourceName turns it into a "package:type/entry" name for the
            // exception.
            val resourceName: String = view.getResources().getResourceName(missingId)
            throw NullPointerException(SdkErrorActivity.jzG("") + resourceName)
        }
        binding = componentsBinding
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val lastErrorCodeValue = SdkErrorActivity.getLastErrorCodeValue(view.context)
        val agentError: AgentErrorType = StatusBundles.restoreStatus(requireArguments(), lastErrorCodeValue)

        // Cases are tried in a fixed order: the four listed values, then any network error, then
        // the -119..-90 range, then the enum ordinal. So -401 gets networkFinishProps, whose OK
        // only finishes, even if isNetworkError is also true for it, while other network errors
        // get networkProps, which kills the app.
        val props = when (agentError.statusCode.value) {
            -401, -420, -403, -402 ->
                networkFinishProps
            else -> if (agentError.statusCode.isNetworkError()) {
                networkProps
            } else {
                // The range includes both ends, so a value of -95 reaches the DRM check and gets
                // deviceRestartProps when a device restart is recommended, and gameRestartProps
                // otherwise; both log ErrorType.drm.
                when (agentError.statusCode.value) {
                    in -119..-90 -> {
                        if (DrmErrorListener.instance.isDeviceRestartRecommended(context, agentError.statusCode)) {
                            deviceRestartProps
                        } else {
                            gameRestartProps
                        }
                    }
                    // Matched by StatusCode ordinal
                    else -> when (agentError.statusCode.ordinal) {
                        // These branches compare the StatusCode ordinal, not its value, so adding
                        // or reordering enum entries changes which screen a code gets.
                        98 -> {
                            gameUpdateProps
                        }
                        99 -> {
                            sdkInitFailedProps
                        }
                        93, 92 -> {
                            tokensExceededProps
                        }
                        102 -> {
                            gameNoLongerAvailableProps
                        }
                        91 -> {
                            networkProps
                        }
                        else -> {
                            // The preset is shared, so copy gives this screen its own
                            // showStatusMessage without changing the shared object; no other
                            // branch reads the flag from the error, and every other preset keeps
                            // the default false.
                            loginFailureProps.copy(showStatusMessage = agentError.showStatusMessage())
                        }
                    }
                }
            }
        }
        binding.titleTextView.setText(props.titleResId)
        // With showStatusMessage the error's own message is shown, otherwise the preset's string;
        // either way a separator and the formatted error code follow.
        binding.messageTextView.text = (if (props.showStatusMessage) agentError.message else getString(props.messageResId)) + StringUtils.separator + getString(R.string.error_code, agentError.statusCode.toString())
        binding.primaryActionButton.setText(props.primaryAction.labelResId)
        binding.primaryActionButton.setOnClickListener { onPrimaryClick(props, it) }
        // Only tokensExceededProps defines a secondary action; for every other preset the second
        // button is GONE, so it takes no space.
        if (props.secondaryAction != null) {
            binding.secondaryActionButton.visibility = View.VISIBLE
            binding.secondaryActionButton.setText(props.secondaryAction.labelResId)
            binding.secondaryActionButton.setOnClickListener { onSecondaryClick(props, it) }
        } else {
            binding.secondaryActionButton.visibility = View.GONE
        }

        // The event carries the preset's ErrorType and the status value as a string, along with
        // the current game play session id.
        Logger.logEvent(ErrorOccurred(null, props.errorType, ErrorDetails(
            agentError.message,
            agentError.statusCode.value.toString(), true, null, null), NetflixPlatformProvider.getGamePlaySessionId()))
        // If no activity is attached, activity is null and endRender is skipped.
        activity?.let { fragmentActivity ->
            endRender(fragmentActivity, RenderCompletionReason.Success)
        }
    }

    private fun onPrimaryClick(props: Props, v: View) {
        props.primaryAction.action(listener)
    }

    private fun onSecondaryClick(props: Props, v: View) {
        // This handler is only registered when secondaryAction is non-null, so the !! holds for
        // every click it receives.
        props.secondaryAction!!.action(listener)
    }

    /**
     * Describes one error screen: string resources for the title, message and button labels, the
     * button actions, and the ErrorType to log.
     */
    data class Props(
        val titleResId: Int,
        val messageResId: Int,
        val primaryAction: Action,
        val secondaryAction: Action? = null,
        val showStatusMessage: Boolean = false,
        val errorType: ErrorType
    ) {
        /**
         * The action receives the Listener as a parameter instead of capturing it. This lets
         * presets live in the companion without holding a fragment or activity.
         */
        data class Action(
            val labelResId: Int,
            val action: (Listener) -> Unit
        )
    }

    companion object {

        const val TAG = ""

        /**
         * Each preset is built on first use and then reused by every fragment for the life of the
         * process, so per-screen changes must go through copy.
         */
        private val gameUpdateProps: Props by lazy { gameUpdateProps() }
        private val networkProps: Props by lazy { networkProps() }
        private val networkFinishProps: Props by lazy { networkFinishProps() }
        private val gameRestartProps: Props by lazy { gameRestartProps() }
        private val deviceRestartProps: Props by lazy { deviceRestartProps() }
        private val tokensExceededProps: Props by lazy { tokensExceededProps() }
        private val sdkInitFailedProps: Props by lazy { sdkInitFailedProps() }
        private val gameNoLongerAvailableProps: Props by lazy { gameNoLongerAvailableProps() }
        private val loginFailureProps: Props by lazy { loginFailureProps() }

        /**
         * Stores the status code value, the showStatusMessage flag and the message in the
         * arguments, so they survive when the system recreates the fragment.
         */
        fun newInstance(status: Status): SdkErrorFragment = SdkErrorFragment().apply {
            arguments = bundleOf(
                SdkErrorActivity.jzG("") to status.statusCode.value,
                SdkErrorActivity.jzG("") to status.showStatusMessage(),
                SdkErrorActivity.jzG("") to status.message
            )
        }

        private fun gameUpdateProps() = Props(
            titleResId = R.string.error_game_update_title,
            messageResId = R.string.error_game_update_message,
            primaryAction = Props.Action(R.string.error_game_update_cta, ::goToPlayStoreAndRetry),
            errorType = ErrorType.appStore
        )

        private fun networkProps() = Props(
            titleResId = R.string.error_no_network_title,
            messageResId = R.string.error_no_network_message,
            primaryAction = Props.Action(R.string.label_ok, ::killAppForNetworkError),
            errorType = ErrorType.network
        )

        /**
         * Uses the same text as networkProps, but OK calls onFinish instead of killing the app.
         */
        private fun networkFinishProps() = Props(
            titleResId = R.string.error_no_network_title,
            messageResId = R.string.error_no_network_message,
            primaryAction = Props.Action(R.string.label_ok, ::finishListener),
            errorType = ErrorType.network
        )

        private fun gameRestartProps() = Props(
            titleResId = R.string.error_game_restart_recommended_title,
            messageResId = R.string.error_game_restart_recommended_message,
            primaryAction = Props.Action(R.string.label_ok, ::killAppForGameRestart),
            errorType = ErrorType.drm
        )

        private fun deviceRestartProps() = Props(
            titleResId = R.string.error_device_restart_recommended_title,
            messageResId = R.string.error_device_restart_recommended_message,
            primaryAction = Props.Action(R.string.label_ok, ::killAppForDeviceRestart),
            errorType = ErrorType.drm
        )

        private fun tokensExceededProps() = Props(
            titleResId = R.string.error_tokens_exceeded_title,
            messageResId = R.string.error_tokens_exceeded_message,
            primaryAction = Props.Action(R.string.error_try_again, ::retry),
            secondaryAction = Props.Action(R.string.error_log_out, ::logout),
            errorType = ErrorType.identity
        )

        private fun sdkInitFailedProps() = Props(
            titleResId = R.string.sdk_init_failed_title,
            messageResId = R.string.sdk_init_failed_message,
            primaryAction = Props.Action(R.string.label_ok, ::killAppForSdkInitFailure),
            errorType = ErrorType.config
        )

        private fun gameNoLongerAvailableProps() = Props(
            titleResId = R.string.error_game_no_longer_available,
            messageResId = R.string.error_game_no_longer_available_description,
            primaryAction = Props.Action(R.string.error_cta_find_more_games_on_netflix, ::findMoreNetflixGames),
            errorType = ErrorType.config
        )

        /**
         * This is the fallback for every code not matched above; its OK kills the app.
         */
        private fun loginFailureProps() = Props(
            titleResId = R.string.error_login_failure_unknown_title,
            messageResId = R.string.error_login_failure_unknown_message,
            primaryAction = Props.Action(R.string.label_ok, ::killAppForLoginFailure),
            errorType = ErrorType.config
        )

        private fun goToPlayStoreAndRetry(listener: Listener) {
            listener.onGoPlayStoreAndRetry()
        }

        private fun retry(listener: Listener) {
            listener.onRetry()
        }

        private fun logout(listener: Listener) {
            listener.onLogout()
        }

        private fun findMoreNetflixGames(listener: Listener) {
            listener.onFindMoreNetflixGames(SdkErrorActivity.jzG(""))
        }

        private fun killAppForNetworkError(listener: Listener) {
            listener.onKillApp(SdkErrorActivity.jzG(""))
        }

        private fun finishListener(listener: Listener) {
            listener.onFinish()
        }

        private fun killAppForGameRestart(listener: Listener) {
            listener.onKillApp(SdkErrorActivity.jzG(""))
        }

        private fun killAppForDeviceRestart(listener: Listener) {
            listener.onKillApp(SdkErrorActivity.jzG(""))
        }

        private fun killAppForLoginFailure(listener: Listener) {
            listener.onKillApp(SdkErrorActivity.jzG(""))
        }

        private fun killAppForSdkInitFailure(listener: Listener) {
            listener.onKillApp(SdkErrorActivity.jzG(""))
        }
    }
}
