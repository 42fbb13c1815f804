/*
 * Exposes NetworkRequestColor to callers as the extension property Token.Color.networkRequest.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.networkRequest: Token.Color get() = NetworkRequestColor
