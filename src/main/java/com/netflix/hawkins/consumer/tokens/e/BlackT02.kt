package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * The parameter is unused; always returns the shared BlackT02Color object.
 */
public fun blackT02(companion: Token.Color.Companion): Token.Color {
  return BlackT02Color
}
