/*
 * Reacts to each edit of the login identifier field by clearing any shown error and restoring the
 * default background. It then switches the fragment between the phone-number and email layouts.
 */
package com.netflix.mediaclient.ui.auth.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.netflix.nfgsdk.R

class LoginPhoneInputWatcher internal constructor(private val fragment: LoginDialogFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable) = Unit

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        fragment.errorText?.visibility = View.GONE
        fragment.inputBackground?.setBackgroundResource(R.drawable.login_input_background)

        val text = charSequence.toString()
        // The whole current text is checked each time, so any edit can switch the layout either
        // way.
        if (fragment.isValidPhoneInput(text)) {
            fragment.switchToPhoneNumberUI()
        } else {
            fragment.switchToEmailUI()
        }
    }
}
