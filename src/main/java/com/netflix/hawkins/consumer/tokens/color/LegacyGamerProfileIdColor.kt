package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Maps a Token.Color companion argument to the LegacyGamerProfileIdColorToken color token.
 */
fun legacyGamerProfileIdColor(metric: Token.Color.Companion): Token.Color = LegacyGamerProfileIdColorToken
