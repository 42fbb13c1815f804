package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * The parameter is unused; always returns the shared AuthFailureErrorColor object.
 */
public fun AuthFailureError(companion: Token.Color.Companion): Token.Color {
  return AuthFailureErrorColor
}
