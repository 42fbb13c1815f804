package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.ShadowColor
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Exposes ShadowColor through the Token.Color companion, so callers write Token.Color.shadow().
 */
public fun Token.Color.Companion.shadow(): Token.Color = ShadowColor
