package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.color.OutlineColor
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Exposes OutlineColor through the Token.Color companion, so callers write Token.Color.outline().
 */
public fun Token.Color.Companion.outline(): Token.Color = OutlineColor
