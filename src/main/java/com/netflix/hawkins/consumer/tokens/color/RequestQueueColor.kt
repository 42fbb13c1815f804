package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Hands back the shared RequestQueueColorToken object; the companion argument is never read.
 */
public fun requestQueueColor(metric: Token.Color.Companion): Token.Color = RequestQueueColorToken
