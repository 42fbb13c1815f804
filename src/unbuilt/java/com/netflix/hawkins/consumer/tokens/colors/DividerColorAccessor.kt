package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.DividerColor
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Exposes DividerColor through the Token.Color companion, so callers write Token.Color.divider().
 */
public fun Token.Color.Companion.divider(): Token.Color = DividerColor
