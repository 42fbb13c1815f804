package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [PriorityColor] color token; [metric] is not used.
 */
internal fun priorityColor(metric: Token.Color.Companion): Token.Color = PriorityColor
