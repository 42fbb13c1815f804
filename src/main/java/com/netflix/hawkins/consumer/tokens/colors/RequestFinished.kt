/*
 * Exposes RequestFinishedColor to callers as the extension property Token.Color.requestFinished.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.requestFinished: Token.Color get() = RequestFinishedColor
