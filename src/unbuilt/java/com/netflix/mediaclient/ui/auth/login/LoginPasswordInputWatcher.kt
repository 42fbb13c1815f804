/*
 * Reacts to each edit of the password field by hiding the password error and restoring the normal
 * background once the error no longer applies. It also shows the login button only while the field
 * holds text.
 */
package com.netflix.mediaclient.ui.auth.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.netflix.nfgsdk.R

class LoginPasswordInputWatcher internal constructor(private val fragment: LoginDialogFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable) = Unit

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val input = fragment.passwordInput
        // Clear the error once the field is emptied or holds at least 4 characters
        if (input?.length() == 0 || (fragment.passwordInput?.text?.length ?: 0) >= 4) {
            // For example, 1 to 3 characters leave an error shown, while 0 characters or 4 or more
            // clear it.
            fragment.passwordError?.visibility = View.GONE
            fragment.passwordBackground?.setBackgroundResource(R.drawable.login_input_background)
        }
        val button = fragment.loginButton
        if (fragment.passwordInput?.text.toString().isNotEmpty()) {
            button?.visibility = View.VISIBLE
        } else {
            button?.visibility = View.GONE
        }
    }
}
