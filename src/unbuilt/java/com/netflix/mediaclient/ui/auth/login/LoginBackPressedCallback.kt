/*
 * Handles back presses in the login dialog by running the fragment's back-press flow when one is
 * set, and otherwise handing the press to the dialog.
 */
package com.netflix.mediaclient.ui.auth.login

import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import com.netflix.mediaclient.ui.auth.LoginBackPressFlow

class LoginBackPressedCallback internal constructor(private val fragment: LoginDialogFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (fragment.backPressFlow != LoginBackPressFlow.NONE) {
            fragment.handleBackPressFlow()
        } else {
            // Disabling first keeps the re-dispatched press from reaching this callback again.
            isEnabled = false
            val dialog = fragment.requireDialog()
            val componentDialog = dialog as ComponentDialog
            componentDialog.onBackPressedDispatcher.onBackPressed()
        }
    }
}
