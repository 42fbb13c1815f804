package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * The parameter is unused; always returns ApiErrorMobile, so changes there show up here.
 */
public fun AuthCheckFailed(companion: Token.Color.Companion): Token.Color {
  return ApiErrorMobile
}
