/*
 * Exposes InputStreamColor to callers as the extension property Token.Color.inputStream.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.inputStream: Token.Color get() = InputStreamColor
