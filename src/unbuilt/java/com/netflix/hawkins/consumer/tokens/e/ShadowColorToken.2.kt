package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Public accessor that hands out ShadowColor typed only as Token.Color.
 */
fun Token.Color.Companion.shadow(): Token.Color = ShadowColor
