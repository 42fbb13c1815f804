package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Hands back the shared ImpColorToken object; the companion argument is never read.
 */
public fun impColor(metric: Token.Color.Companion): Token.Color = ImpColorToken
