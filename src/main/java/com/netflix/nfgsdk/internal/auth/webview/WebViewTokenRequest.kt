package com.netflix.nfgsdk.internal.auth.webview

import com.netflix.games.Error
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.type.AutoLoginTokenScope

/**
 * Asks for an auto-login token of [scope] for the current user, which a web view opens its page
 * with. The token operation (CreateAutoLoginTokenMutation) is not in the build, so every request
 * answers an error (-9, feature not supported) until it is.
 */
class WebViewTokenRequest(private val userAgent: UserAgent, private val scope: AutoLoginTokenScope) {

    data class Response(val token: String?, val error: Error?)

    suspend fun execute(): Response = Response(null, Error(-9, "no auto-login token operation for ${scope.rawValue}"))
}
