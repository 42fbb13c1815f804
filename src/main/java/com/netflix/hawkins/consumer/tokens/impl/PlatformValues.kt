/*
 * Ignores its companion argument and always returns PlatformValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun platformValues(tier: Token.Dimension.Companion): Token.Dimension = PlatformValues
