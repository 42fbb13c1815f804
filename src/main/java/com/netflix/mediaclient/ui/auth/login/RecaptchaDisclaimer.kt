package com.netflix.mediaclient.ui.auth.login

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentManager
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

/**
 * The line under the login form saying that sign-in is protected by reCAPTCHA; tapping it shows
 * what that means in place of the form.
 */
class RecaptchaDisclaimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NetflixTextView(context, attrs) {
    init {
        if (text.isNullOrEmpty()) setText(R.string.recaptcha_disclaimer)
    }

    fun setupRecaptchaListener(fragmentManager: FragmentManager, onLearnMore: () -> Unit) =
        setupLearnMore(fragmentManager, onLearnMore)

    fun setupLearnMore(fragmentManager: FragmentManager, onLearnMore: () -> Unit) {
        setOnClickListener { onLearnMore() }
    }
}
