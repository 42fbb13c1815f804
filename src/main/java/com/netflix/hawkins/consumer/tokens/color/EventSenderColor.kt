package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Hands back the shared EventColorToken object; the companion argument is never read.
 */
public fun eventColor(metric: Token.Color.Companion): Token.Color = EventColorToken
