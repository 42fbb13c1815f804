/*
 * Registration dialog that shares the host activity's SdkAuthViewModel. It fills its texts from
 * registrationConfig and, on submit, sends the email and password with that config's flow key. The
 * arguments from newInstance carry the prefilled email and the back-press flow name. onCreateView
 * must set the view model before onViewCreated reads it.
 */
package com.netflix.mediaclient.ui.auth.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.ui.auth.RegisterBackPressFlow
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

/**
 * The registration form of the REGISTER flow (the login form's get-started button, the register
 * upsell): the signup flow the registration configuration started, at its registration form, takes
 * an email and a password; the view model goes on from the server's answer. Back goes where the
 * flow's [RegisterBackPressFlow] says.
 */
internal class RegisterDialogFragment : NetflixDialogFragment() {
    /**
     * Set in onCreateView with the host activity as owner, so it is the same instance as other
     * callers on that activity get for this class.
     */
    private lateinit var viewModel: SdkAuthViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val hostActivity = requireActivity()
        viewModel = ViewModelProvider(hostActivity, SdkAuthViewModelFactory(hostActivity))[SdkAuthViewModel::class.java]
        return inflater.inflate(R.layout.register_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val email = view.requireViewById<EditText>(R.id.register_email)
        val password = view.requireViewById<EditText>(R.id.register_password)
        // The email field is filled only when the flow carried a prepopulated email; otherwise
        // getString returns null and the field stays empty.
        requireArguments().getString(ARG_EMAIL)?.let { email.setText(it) }
        // Bound to viewLifecycleOwner, so the observer ends with the fragment's view and does not
        // touch views from a destroyed layout.
        viewModel.registrationConfig.observe(viewLifecycleOwner) { config ->
            val form = config.ngpSignupInit?.signupFlowState?.mode?.modeFields?.onNGPSignupRegistrationMode ?: return@observe
            // Each text replaces the layout's default only when the server sent it; a missing
            // field leaves the default in place.
            form.title?.cpuMetrics?.metric?.let { view.requireViewById<TextView>(R.id.header).text = it }
            form.description?.cpuMetrics?.metric?.let { view.requireViewById<TextView>(R.id.sub_header).text = it }
            form.email?.request?.label?.value?.let { email.hint = it }
            form.password?.request?.label?.value?.let { password.hint = it }
            form.submit?.label?.cpuMetrics?.metric?.let { view.requireViewById<TextView>(R.id.primary_button).text = it }
        }
        // The config is read when the button is clicked, not when the view is created, so a config
        // that arrives later is still used.
        view.requireViewById<View>(R.id.primary_button).setOnClickListener {
            // Nothing is sent before the registration configuration has started the flow.
            viewModel.registrationConfig.value?.ngpSignupInit?.signupFlowState?.flowKey?.let { flowKey ->
                viewModel.register(
                    flowKey,
                    NGPSignupRegistrationInputFields(Optional.present(email.text.toString()), Optional.present(password.text.toString()))
                )
            }
        }
        (requireDialog() as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismiss()
                // The dialog is dismissed before the view model routes the back press. The !! and
                // valueOf rely on newInstance having stored a RegisterBackPressFlow name; a
                // fragment built without it throws here.
                viewModel.handleRegisterBack(RegisterBackPressFlow.valueOf(requireArguments().getString(ARG_BACK_PRESS_FLOW)!!))
            }
        })
    }

    companion object {
        const val TAG = "RegisterDialogFragment_TAG"
        private const val ARG_EMAIL = "fragment:key:email"
        private const val ARG_BACK_PRESS_FLOW = "fragment:key:backPressFlow"

        /**
         * The only place the arguments are set; the back-press flow is stored by name so valueOf
         * can read it back.
         */
        fun newInstance(flow: SdkAuthViewModel.AuthFlow.REGISTER) = RegisterDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_EMAIL, flow.prepopulateEmail)
                putString(ARG_BACK_PRESS_FLOW, flow.registerBackPressFlow.name)
            }
        }
    }
}
