package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * The parameter is unused; always returns the shared GameplayStart object.
 */
public fun ApiStart(companion: Token.Color.Companion): Token.Color {
  return GameplayStart
}
