/*
 * Ignores its companion argument and always returns SequenceNumberValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun sequenceNumberValues(tier: Token.Dimension.Companion): Token.Dimension = SequenceNumberValues
