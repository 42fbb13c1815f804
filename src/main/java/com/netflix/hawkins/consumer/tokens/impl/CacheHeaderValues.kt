/*
 * Ignores its companion argument and always returns CacheHeaderValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun cacheHeaderValues(tier: Token.Dimension.Companion): Token.Dimension = CacheHeaderValues
