/*
 * Data class holding a site key and timeout, compared by both.
 */
package com.netflix.clcs.models

data class RecaptchaConfiguration(val siteKey: String, val timeoutMs: Int)
