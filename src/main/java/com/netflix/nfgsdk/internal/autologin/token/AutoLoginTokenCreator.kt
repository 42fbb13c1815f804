package com.netflix.nfgsdk.internal.autologin.token

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.autologin.AutoLoginStatus
import com.netflix.nfgsdk.internal.autologin.request.AutoLoginTokenRequest
import com.netflix.nfgsdk.internal.graphql.data.type.AutoLoginTokenScope

/**
 * Creates an auto-login token of the signed-in account for [scope] (a page opened signed in, a
 * session transfer): the server's token, or the status that tells why there is none.
 */
class AutoLoginTokenCreator(private val userAgent: UserAgent, private val scope: AutoLoginTokenScope) {

    suspend fun create(): TokenResult = AutoLoginTokenRequest(userAgent, scope).fetch().let { TokenResult(it.status, it.token) }

    data class TokenResult(val status: AutoLoginStatus, val token: String?)
}
