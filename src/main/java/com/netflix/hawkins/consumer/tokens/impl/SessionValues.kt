/*
 * Ignores its companion argument and always returns SessionValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun sessionValues(tier: Token.Dimension.Companion): Token.Dimension = SessionValues
