package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Public accessor that hands out OverlayColor typed only as Token.Color.
 */
fun Token.Color.Companion.overlay(): Token.Color = OverlayColor
