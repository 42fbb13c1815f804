/*
 * Binds the login layout in two levels. bind finds the form container, the loading overlay and its
 * message text under the root. Content then looks up the form's fields under the form container
 * only. Every lookup goes through find, which throws NullPointerException naming the missing id.
 * The exceptions are the sign-up group and the inputs guideline, which may be null.
 */
package com.netflix.nfgsdk.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import com.netflix.mediaclient.ui.auth.login.RecaptchaDisclaimer
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.nfgsdk.R

/**
 * The login dialog's views in login_layout: the form ([content]) and the signing-in overlay. The
 * form's names are the dialog's; the ids they stand on are the layout's.
 */
class LoginLayoutBinding private constructor(
    private val rootView: View,
    val content: Content,
    val loadingOverlay: View,
    val loadingText: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    class Content(form: View) {
        /**
         * Each val is initialised in declaration order when Content is built, so the first missing
         * required id stops construction and is named in the exception.
         */
        val closeButton: View = form.find(R.id.back_button)
        val loginEmail: EditText = form.find(R.id.login_email)
        val loginPassword: EditText = form.find(R.id.login_password)
        val loginEmailContainer: View = form.find(R.id.email_holder)
        val loginPasswordContainer: View = form.find(R.id.password_holder)
        val emailTouchArea: View = form.find(R.id.username_text_input_layout)
        val passwordTouchArea: View = form.find(R.id.password_text_input_layout)
        val countryFlagPicker: CountryFlagPicker = form.find(R.id.country_picker)
        val emailErrorTv: TextView = form.find(R.id.email_inline_error)
        val passwordErrorTv: TextView = form.find(R.id.password_inline_error)
        val showPasswordBtn: NetflixTextButton = form.find(R.id.show_password)
        val signInButton: View = form.find(R.id.login_action_btn)
        val loginHelp: NetflixTextButton = form.find(R.id.login_action_forgot_pass)
        val helpButton: View = form.find(R.id.login_action_help)
        val signUpSection: View = form.find(R.id.login_trial_divider)
        val signUpMessage: View = form.find(R.id.login_trial_description)
        val getStartedBtn: View = form.find(R.id.register_action_btn)
        /**
         * These two use plain findViewById and are null when the layout lacks them, so callers
         * must handle null.
         */
        val signUpGroup: Group? = form.findViewById(R.id.krakenLoginTrialSidebar)
        val loginInputsGuideline: Guideline? = form.findViewById(R.id.guideline)
        val recaptchaDisclaimer: RecaptchaDisclaimer = form.find(R.id.recaptcha_disclaimer)
        val backToLoginBtn: NetflixTextButton = form.find(R.id.recaptcha_disclaimer_cta)
    }

    companion object {
        /**
         * T is inferred from the declared type at each call site, so one helper serves every view
         * class. Its message matches the one the Java bindings throw.
         */
        private fun <T : View> View.find(id: Int): T =
            findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        @JvmStatic
        fun bind(view: View): LoginLayoutBinding =
            LoginLayoutBinding(view, Content(view.find(R.id.login_form)), view.find(R.id.login_status_group), view.find(R.id.login_status_message))
    }
}
