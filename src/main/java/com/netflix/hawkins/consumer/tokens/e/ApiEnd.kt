package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * The parameter is unused; always returns GreenT30Color, so changes there show up here.
 */
public fun ApiEnd(companion: Token.Color.Companion): Token.Color {
  return GreenT30Color
}
