package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Public accessor that hands out AccentColor typed only as Token.Color.
 */
fun Token.Color.Companion.accent(): Token.Color = AccentColor
