package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * The parameter is unused; always returns IndigoT10Color, so changes there show up here.
 */
public fun AuthCheckFailed(companion: Token.Color.Companion): Token.Color {
  return IndigoT10Color
}
