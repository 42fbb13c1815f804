/*
 * Ignores its companion argument and always returns EqualsValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun equalsValues(tier: Token.Dimension.Companion): Token.Dimension = EqualsValues
