package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Entry point taking Token.Color's companion, e.g. fromValueColor(Token.Color); yields
 * FromValueColorToken.
 */
fun fromValueColor(metric: Token.Color.Companion): Token.Color = FromValueColorToken
