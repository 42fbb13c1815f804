/*
 * Describes a login attempt as a sealed hierarchy, so a when over LoginParams can cover both kinds
 * exhaustively: a native id-and-password login and a fake login that carries a ready
 * LoginResponse. The base class holds the auth type and the retry settings.
 */
package com.netflix.mediaclient.service.user

import com.netflix.cl.model.game.AuthType
import com.netflix.mediaclient.service.user.requests.LoginResponse
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize

/**
 * Parameters for a login attempt, including its retry settings.
 */
sealed class LoginParams(val authType: AuthType?, open val maxRetries: Int, open val retryDelayStartMilliseconds: Long) {
    /**
     * authType is always password; the defaults give one retry starting at a 200 ms delay and ask
     * for 320-size profile icons.
     */
    data class NativeLoginParams(
        val id: String,
        val password: String,
        val countryCode: String? = null,
        val countryIsoCode: String? = null,
        val isSmartLockLogin: Boolean = false,
        val recaptchaResponseTime: Int = 0,
        val recaptchaResponseToken: String? = null,
        val recaptchaError: String? = null,
        val profileIconSize: ProfileIconSize? = ProfileIconSize.SIZE_320,
        val autoProfileSelect: Boolean = false,
        val autoSetHandle: Boolean = false,
        override val maxRetries: Int = 1,
        override val retryDelayStartMilliseconds: Long = 200L
    ) : LoginParams(AuthType.password, maxRetries, retryDelayStartMilliseconds)

    /**
     * authType is null. The base constructor gets 0 and 0L, but the overriding vars replace the
     * base properties, so reading maxRetries through LoginParams returns this object's current
     * value.
     */
    data class FakeLoginParams(
        override var maxRetries: Int = 0,
        override var retryDelayStartMilliseconds: Long = 0L,
        var response: LoginResponse
    ) : LoginParams(null, 0, 0L)

}
