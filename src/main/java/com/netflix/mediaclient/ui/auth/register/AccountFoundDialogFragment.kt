/*
 * Shows a dialog that either confirms an account found on the device or presents a server error
 * with two choices. Which case applies is decided lazily by createUiModel on the first read of
 * uiModel in onViewCreated. Building the model also assigns the click handlers, so it must run
 * before any button is clicked. It also reads viewModel, so onCreateView must have set viewModel
 * first. Navigation tracking for the returning-account view starts in onCreateView and ends in
 * onDestroyView.
 */
package com.netflix.mediaclient.ui.auth.register

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.LoginBackPressFlow
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel.Event
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.AccountFoundLayoutBinding
import com.netflix.nfgsdk.internal.qoe.api.QoeApi
import kotlin.LazyThreadSafetyMode.NONE

/**
 * Dialog shown for a returning account found on the device, or for a server error
 * that offers the user a choice.
 */
internal class AccountFoundDialogFragment : NetflixDialogFragment() {
    private var binding: AccountFoundLayoutBinding? = null
    private lateinit var viewModel: SdkAuthViewModel
    /**
     * Built once, on the main thread, and has the side effect of assigning primaryClick and
     * secondaryClick.
     */
    private val uiModel: UiModel by lazy(NONE) { createUiModel() }

    // Click handlers return true when the dialog should be dismissed after the click.
    private lateinit var primaryClick: () -> Boolean
    /**
     * Left null in the returning-account case, so secondary clicks then do nothing.
     */
    private var secondaryClick: (() -> Boolean)? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        QoeApi.getInstance()?.navigationTracker?.startNavigation(activity as NetflixActivity, AppView.returningAccount)
        binding = AccountFoundLayoutBinding.getMetric(inflater.inflate(R.layout.account_found_layout, container, false))
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(
            STYLE_NO_TITLE,
            0
        )
        val hostActivity = requireActivity()
        // Scoped to the host activity, so this dialog shares the same SdkAuthViewModel instance as
        // the activity.
        viewModel = ViewModelProvider(
            hostActivity,
            SdkAuthViewModelFactory(hostActivity)
        )[SdkAuthViewModel::class.java]
        return binding!!.diff()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding fields: putMetric = primary action, set = secondary action, getMetric = sign out,
        // CompositeMetrics = title, diff = description.
        binding!!.putMetric.setOnClickListener(::onPrimaryClick)
        binding!!.set.setOnClickListener(::onSecondaryClick)
        binding!!.getMetric.setOnClickListener { clicked -> onSignOutClick(clicked) }
        // A null text keeps whatever the layout already shows.
        uiModel.title?.let {
            binding!!.CompositeMetrics.setText(it)
        }
        uiModel.description?.let {
            // The description is parsed as HTML, so markup in it is rendered rather than shown
            // literally.
            binding!!.diff.setText(Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT))
        }
        uiModel.primaryAction?.let {
            binding!!.putMetric.setText(it)
        }
        // The button is hidden when there is no label, which is always the case for a returning
        // account.
        with (binding!!.set) {
            setText(uiModel.secondaryAction)
            setVisibility(if (uiModel.secondaryAction!=null) View.VISIBLE else View.GONE)
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view is not retained, and any later binding!! access would
        // throw.
        binding = null
        QoeApi.getInstance()?.navigationTracker?.endNavigation(activity as NetflixActivity, AppView.returningAccount)
    }
    private fun createUiModel(): UiModel {
        // A model stored under this key selects the server-error case, and the return exits before
        // the returning-account path is reached.
        arguments?.getParcelable<Event.ShowServerErrorWithChoice>("fragment:key:model")?.let { choice ->
            this.primaryClick = { launchLogin(choice) }
            this.secondaryClick = { true }
            // The server's secondaryAction labels the primary button, which opens login, while
            // dismissAction labels the secondary button, which only closes the dialog.
            return UiModel(choice.title, choice.message, choice.secondaryAction, choice.dismissAction)
        }
        val returningAccount = viewModel.returningAccount
        this.primaryClick = { confirmAccountFound() }
        // Texts come from the returning account mode; there is no secondary action here.
        return UiModel(
            returningAccount?.title?.cpuMetrics?.metric,
            returningAccount?.description?.initializer?.value,
            returningAccount?.continueLabel?.label?.cpuMetrics?.metric,
            null
        )
    }

    private fun onPrimaryClick(view: View) {
        if (primaryClick.invoke()) {
            dismiss()
        }
    }

    private fun onSecondaryClick(view: View) {
        // Comparing with true treats a missing handler, which yields null, as "do not dismiss".
        if (secondaryClick?.invoke() == true) {
            dismiss()
        }
    }

    /**
     * Signing out leaves the dialog open, since it never calls dismiss.
     */
    private fun onSignOutClick(view: View) {
        viewModel.handleSignOut()
    }

    // Handles when user clicks 'CONTINUE' button in confirm account dialog.
    private fun confirmAccountFound(): Boolean {
        // The session is started and ended at once, so it records only a single navigation action.
        val sessionId = Logger.startSession(
            Navigate(
                AppView.continueButton,
                AppView.returningAccount,
                null,
                null
            )
        )
        Logger.endSession(sessionId)
        // When flowKey is null, no confirmation reaches the view model, but the dialog is still
        // dismissed.
        viewModel.flowKey?.let {
            viewModel.handleConfirmAccountFound(
                it
            )
        }
        return true
    }

    // Launches the login screen prefilled with the credentials passed with the server error.
    private fun launchLogin(choice: Event.ShowServerErrorWithChoice): Boolean {
        // The host must be an SdkAuthActivity, or the cast throws ClassCastException.
        with(requireActivity() as SdkAuthActivity) {
            launchLoginScreen(
                choice.emailToPass,
                choice.pwdToPass,
                loginBackPressFlow = LoginBackPressFlow.BACK_TO_DISMISS
            )
        }
        return true
    }

    private data class UiModel(
        val title: String?,
        val description: String?,
        val primaryAction: String?,
        val secondaryAction: String?
    )

    companion object {
        const val TAG: String = "AccountFoundDialogFragment_TAG"

        fun newInstance(model: Event.ShowServerErrorWithChoice?): AccountFoundDialogFragment {
            val fragment = AccountFoundDialogFragment()
            // A null model is stored as null, so getParcelable later returns null and the dialog
            // shows the returning-account case.
            fragment.arguments = Bundle().apply() {
                putParcelable("fragment:key:model", model)
            }
            return fragment
        }
    }
}
