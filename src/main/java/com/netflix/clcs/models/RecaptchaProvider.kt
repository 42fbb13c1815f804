package com.netflix.clcs.models

/**
 * Runs the reCAPTCHA checks a CLCS screen asks for. Written from its caller, the interstitial
 * coordinator, and its implementation, InterstitialsImpl.
 */
interface RecaptchaProvider {
    suspend fun initRecaptcha(siteKey: String)

    suspend fun fetchRecaptchaToken(timeoutMillis: Int): String
}
