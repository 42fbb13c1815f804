/*
 * Exposes StartedColor to callers as the extension property Token.Color.started.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.started: Token.Color get() = StartedColor
