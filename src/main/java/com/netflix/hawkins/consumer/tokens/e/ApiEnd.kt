package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * The parameter is unused; always returns ApiError, so changes there show up here.
 */
public fun ApiEnd(companion: Token.Color.Companion): Token.Color {
  return ApiError
}
