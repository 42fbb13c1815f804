/*
 * Holds a reCAPTCHA init fragment whose required config supplies a site key string and an integer
 * timeout.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.RecaptchaInitFields

data class RecaptchaInit(
    val __typename: String,
    val config: Config
) : RecaptchaInitFields {
    data class Config(
        val __typename: String,
        
        val siteKey: String,
        
        val timeoutMs: Int
    )
}
