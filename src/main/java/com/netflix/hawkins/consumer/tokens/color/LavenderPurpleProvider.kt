package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [LavenderPurple] color token; [metric] is not used.
 */
internal fun lavenderPurple(metric: Token.Color.Companion): Token.Color = LavenderPurple
