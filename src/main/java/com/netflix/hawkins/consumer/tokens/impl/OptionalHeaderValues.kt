/*
 * Ignores its companion argument and always returns OptionalHeaderValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun optionalHeaderValues(tier: Token.Dimension.Companion): Token.Dimension = OptionalHeaderValues
