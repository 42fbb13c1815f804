package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.HighlightColor
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Exposes HighlightColor through the Token.Color companion, so callers write
 * Token.Color.highlight().
 */
public fun Token.Color.Companion.highlight(): Token.Color = HighlightColor
