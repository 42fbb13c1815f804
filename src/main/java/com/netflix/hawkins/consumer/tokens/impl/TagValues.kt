/*
 * Ignores its companion argument and always returns TagValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun tagValues(tier: Token.Dimension.Companion): Token.Dimension = TagValues
