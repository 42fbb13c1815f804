package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the [AppViews] color token; [metric] is not used.
 */
internal fun appViews(metric: Token.Color.Companion): Token.Color = AppViews
