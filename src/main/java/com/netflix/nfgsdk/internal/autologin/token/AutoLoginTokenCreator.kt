package com.netflix.nfgsdk.internal.autologin.token

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.autologin.AutoLoginStatus
import com.netflix.nfgsdk.internal.autologin.request.AutoLoginTokenRequest
import com.netflix.nfgsdk.internal.graphql.data.type.AutoLoginTokenScope
import com.netflix.nfgsdk.internal.graphql.data.type.CreateAutoLoginTokenInput

/** Gets an auto-login token of [scope] for the current user of [userAgent]. */
class AutoLoginTokenCreator(private val userAgent: UserAgent, private val scope: AutoLoginTokenScope) {

    suspend fun create(): TokenResult =
        AutoLoginTokenRequest(userAgent, CreateAutoLoginTokenInput(scope)).fetch().let { TokenResult(it.status, it.token) }

    /** The request's outcome; only Ok comes with a token. */
    data class TokenResult(val status: AutoLoginStatus, val token: String?)
}
