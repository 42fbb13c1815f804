/*
 * Exposes StartSessionColor to callers as the extension property Token.Color.startSession.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.startSession: Token.Color get() = StartSessionColor
