package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Called as postBodyContentTypeColor(Token.Color), passing the companion; yields
 * PostBodyContentTypeColorToken.
 */
fun postBodyContentTypeColor(metric: Token.Color.Companion): Token.Color = PostBodyContentTypeColorToken
