/*
 * Ignores its companion argument and always returns PutValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun putValues(tier: Token.Dimension.Companion): Token.Dimension = PutValues
