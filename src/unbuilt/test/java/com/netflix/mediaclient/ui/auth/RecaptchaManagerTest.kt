/*
 * Checks under Robolectric that when canDoRecaptcha reports false, a reCAPTCHA request still
 * completes through the callback. The callback must receive a whole response object with no token
 * and the not-found status, both as the error text and as the status code.
 */
package com.netflix.mediaclient.ui.auth

import android.os.Looper
import androidx.activity.ComponentActivity
import com.netflix.mediaclient.StatusCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecaptchaManagerTest {
    @Test
    fun withoutPlayServicesTheLoginGoesOnWithNoTokenAndTheNotFoundCode() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = RecaptchaManager(activity)
        assertFalse(manager.canDoRecaptcha())

        val responses = mutableListOf<RecaptchaManager.RecaptchaResponse>()
        // The token-only overload throws, so the test fails if the manager hands on just a token
        // instead of the full response.
        manager.getRecaptcha(object : RecaptchaManager.RecaptchaResponseCallback {
            override fun onRecaptchaResponse(token: String?) = throw AssertionError("the whole response is handed on")
            override fun onRecaptchaResponse(result: RecaptchaManager.RecaptchaResponse) {
                responses += result
            }
        })
        // Idling the main looper runs any posted callback before the list is read. single() then
        // also fails if the callback ran zero times or more than once.
        shadowOf(Looper.getMainLooper()).idle()

        val response = responses.single()
        assertNull(response.token)
        assertEquals(StatusCode.RECAPTCHA_GMS_NOT_FOUND.value.toString(), response.error)
        assertEquals(StatusCode.RECAPTCHA_GMS_NOT_FOUND, response.status.statusCode)
    }
}
