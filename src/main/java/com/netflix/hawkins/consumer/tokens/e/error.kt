/*
 * Offers two error colors that differ: errorColor returns RequestQueueRequestFilter, while the
 * error property returns ErrorColor.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.ErrorColor

public fun errorColor(metric: Token.Color.Companion): Token.Color {
    return RequestQueueRequestFilter
}

public val Token.Color.Companion.error: Token.Color
  get() = ErrorColor
