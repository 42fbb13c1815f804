package com.netflix.mediaclient.ui.auth.login

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.R

/**
 * Listener that implements [TextView.OnEditorActionListener].
 * Categorizes behavior based on the action ID and key event type.
 * Delegates action to [LoginDialogFragment].
 */
class LoginEditorActionListener internal constructor(private val fragment: LoginDialogFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView, id: Int, keyEvent: KeyEvent?): Boolean {
        Log.d("LoginFragment_TAG", "Editor action: $id, keyEvent: $keyEvent")
        // Key-up never submits. This keeps one physical key press from logging in twice.
        if ((keyEvent != null) && keyEvent.action == KeyEvent.ACTION_UP) {
            Log.d("LoginFragment_TAG", "ACTION_UP detected")
            return false
        }
        // Only a key-down event, or an editor action with no key event, with a login action submits.
        if (((keyEvent == null) || (keyEvent.action == KeyEvent.ACTION_DOWN)) && isLoginAction(textView, id)) {
            Log.d("LoginFragment_TAG", "Logging in")
            fragment.submitLogin()
            return true
        }
        Log.d("LoginFragment_TAG", "Doing nothing")
        return false
    }

    /**
     * Accepts the custom login action, IME_NULL from hardware Enter, or IME_ACTION_DONE.
     */
    private fun isLoginAction(textView: TextView, actionId: Int): Boolean {
        return actionId == textView.resources.getInteger(R.integer.ime_action_login) || actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE
    }
}
