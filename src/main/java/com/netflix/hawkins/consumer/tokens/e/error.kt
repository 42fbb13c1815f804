package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Always returns RequestQueueRequestFilter; the companion argument does not change the result.
 */
public fun errorColor(metric: Token.Color.Companion): Token.Color {
    return RequestQueueRequestFilter
}
