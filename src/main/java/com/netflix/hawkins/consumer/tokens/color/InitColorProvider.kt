/*
 * Companion extension that takes no arguments and returns InitColor.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.initColorFor(): Token.Color {
  return InitColor
}
