package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [ContainsColor] color token; [metric] is not used.
 */
internal fun containsColor(metric: Token.Color.Companion): Token.Color = ContainsColor
