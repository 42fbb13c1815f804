/*
 * Ignores its companion argument and always returns RemoveContextValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun removeContextValues(tier: Token.Dimension.Companion): Token.Dimension = RemoveContextValues
