package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * The parameter is unused; it only lets callers write AlertClosed(Token.Color). Always returns the
 * shared InputPhoneNumberForegroundLabelColor object.
 */
public fun AlertClosed(companion: Token.Color.Companion): Token.Color {
  return InputPhoneNumberForegroundLabelColor
}
