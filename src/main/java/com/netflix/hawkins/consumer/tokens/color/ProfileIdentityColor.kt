package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Maps a Token.Color companion argument to the ProfileIdentityColorToken color token.
 */
fun profileIdentityColor(metric: Token.Color.Companion): Token.Color = ProfileIdentityColorToken
