package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.StatusCode

/**
 * How the SSO repository treats a failed token renewal, by status code: 1 when the token is still
 * active (kept), 2 when it is invalid or expired (dropped and replaced), 0 otherwise.
 */
object StatusCodeMappings {
    @JvmField
    val `$EnumSwitchMapping$0`: IntArray = IntArray(StatusCode.values().size).also {
        it[StatusCode.RENEW_SSO_TOKEN_ACTIVE.ordinal] = 1
        it[StatusCode.RENEW_SSO_TOKEN_INVALID.ordinal] = 2
        it[StatusCode.SSO_TOKEN_INVALID.ordinal] = 2
        it[StatusCode.SSO_TOKEN_EXPIRED.ordinal] = 2
    }
}
