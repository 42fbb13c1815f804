package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Always returns the one RelationColorToken object; the result never varies between calls.
 */
fun relationColor(metric: Token.Color.Companion): Token.Color = 
    RelationColorToken
