package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Hands back the shared NetworkSpeedColorToken object; the companion argument is never read.
 */
public fun networkSpeedColor(metric: Token.Color.Companion): Token.Color = NetworkSpeedColorToken
