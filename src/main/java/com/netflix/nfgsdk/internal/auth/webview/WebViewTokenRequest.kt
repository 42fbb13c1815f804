package com.netflix.nfgsdk.internal.auth.webview

import com.netflix.games.Error
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.autologin.token.AutoLoginTokenCreator
import com.netflix.nfgsdk.internal.graphql.data.type.AutoLoginTokenScope

/**
 * Asks for an auto-login token of [scope] for the current user, which a web view opens its page
 * with: the token that AutoLoginTokenCreator gets from the server, or an error (-1) naming the
 * status that tells why there is none.
 */
class WebViewTokenRequest(private val userAgent: UserAgent, private val scope: AutoLoginTokenScope) {

    data class Response(val token: String?, val error: Error?)

    suspend fun execute(): Response = AutoLoginTokenCreator(userAgent, scope).create().let {
        Response(it.token, if (it.token == null) Error(-1, "no auto-login token: ${it.status}") else null)
    }
}
