/*
 * Ignores its companion argument and always returns DiscreteEventValues as a Token.Dimension.
 */
package com.netflix.hawkins.consumer.tokens.impl

import com.netflix.hawkins.consumer.tokens.Token

fun discreteEventValues(tier: Token.Dimension.Companion): Token.Dimension = DiscreteEventValues
