package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns ComponentSecondary itself, so it carries that object's theme and mode colours.
 */
fun presenceColor(metric: Token.Color.Companion): Token.Color = 
    ComponentSecondary
