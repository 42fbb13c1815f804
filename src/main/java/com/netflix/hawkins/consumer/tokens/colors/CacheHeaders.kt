/*
 * Exposes CacheHeadersColor to callers as the extension property Token.Color.cacheHeaders.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.cacheHeaders: Token.Color get() = CacheHeadersColor
