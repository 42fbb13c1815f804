/*
 * Ignores its companion argument and always returns CacheEntryValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun cacheEntryValues(tier: Token.Dimension.Companion): Token.Dimension = CacheEntryValues
