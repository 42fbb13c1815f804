/*
 * Ignores its argument and returns FoundationalSpacingSmallAlt, whose only entry maps Base to 2.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun incorrectSequenceValues(tier: Token.Dimension.Companion): Token.Dimension = FoundationalSpacingSmallAlt
