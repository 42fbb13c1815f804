/*
 * Runs an email and password login once a reCAPTCHA result arrives. It builds the parameters from
 * the captured credentials, the fragment's country and phone codes, and the result's token, timing
 * and error. It then starts the login and, when an API session and navigator exist, reports the
 * login view.
 */
package com.netflix.mediaclient.ui.auth.login

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.ProfileIconSize
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.RecaptchaManager
import com.netflix.nfgsdk.internal.qoe.api.ApiProvider

class LoginRecaptchaCallback internal constructor(
    private val fragment: LoginDialogFragment,
    private val email: String,
    private val password: String
) : RecaptchaManager.RecaptchaResponseCallback {

    override fun onRecaptchaResponse(result: RecaptchaManager.RecaptchaResponse) {
        val viewModel = fragment.viewModel
        val params = LoginParams.EmailPassword(
            email,
            password,
            fragment.countryCode,
            fragment.phoneCode,
            false,
            result.responseTime,
            result.token,
            result.error,
            ProfileIconSize.SIZE_320
        )
        viewModel.login(params)
        val session = ApiProvider.getInstance()
        if (session != null) {
            val navigator = session.navigator
            if (navigator != null) {
                // The cast requires the fragment to be hosted by a NetflixActivity; any other
                // host, or none, throws.
                val hostActivity = fragment.activity as NetflixActivity
                navigator.navigate(hostActivity, AppView.login)
            }
        }
    }
}
