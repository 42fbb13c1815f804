package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * The parameter is unused; always returns the shared InputSurfaceRippleColor object.
 */
public fun AuthType(companion: Token.Color.Companion): Token.Color {
  return InputSurfaceRippleColor
}
