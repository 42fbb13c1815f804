package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * The parameter is unused; always returns the shared ForegroundHighlightDimColor object.
 */
public fun AppStartType(companion: Token.Color.Companion): Token.Color {
  return ForegroundHighlightDimColor
}
