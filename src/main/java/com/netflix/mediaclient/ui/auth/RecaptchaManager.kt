package com.netflix.mediaclient.ui.auth

import androidx.activity.ComponentActivity
import com.netflix.mediaclient.android.app.Status

/**
 * Gets a reCAPTCHA token for a login through [RecaptchaRequestHandler]. The callback always runs,
 * on the main thread: with the token, or with none when reCAPTCHA cannot be done or fails.
 */
class RecaptchaManager(private val activity: ComponentActivity) {

    /** Whether this device can run reCAPTCHA at all (Play services present and recent enough). */
    fun canDoRecaptcha(): Boolean = RecaptchaRequestHandler.canDoRecaptcha(activity).value >= 0

    fun getRecaptcha(callback: RecaptchaResponseCallback) {
        RecaptchaRequestHandler(activity, callback).execute()
    }

    interface RecaptchaResponseCallback {
        fun onRecaptchaResponse(token: String?)

        fun onRecaptchaResponse(result: RecaptchaResponse) = onRecaptchaResponse(result.token)
    }

    /** A token, or the error code (as text) when there is none, with the time it took in ms. */
    data class RecaptchaResponse(val token: String?, val error: String?, val responseTime: Int, val status: Status)
}
