/*
 * Ignores its argument and always returns the AppStateChanged object, sharing its table.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

public fun ApiEndMobile(companion: Token.Color.Companion): Token.Color {
  return AppStateChanged
}
