package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * The parameter is unused; always returns the shared GreenT50Color object.
 */
public fun ApiStart(companion: Token.Color.Companion): Token.Color {
  return GreenT50Color
}
