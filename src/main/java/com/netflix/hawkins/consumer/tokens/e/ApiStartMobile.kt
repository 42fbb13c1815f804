/*
 * Ignores its argument and always returns the AuthCheckSucceeded object, sharing its table.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun ApiStartMobile(companion: Token.Color.Companion): Token.Color {
  return AuthCheckSucceeded
}
