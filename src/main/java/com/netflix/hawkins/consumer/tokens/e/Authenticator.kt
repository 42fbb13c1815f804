package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * The parameter is unused; always returns the shared ButtonIconStackedSurfaceRippleColor object.
 */
public fun Authenticator(companion: Token.Color.Companion): Token.Color {
  return ButtonIconStackedSurfaceRippleColor
}
