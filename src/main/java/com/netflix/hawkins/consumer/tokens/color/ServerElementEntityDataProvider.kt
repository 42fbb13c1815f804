/*
 * Companion extension that takes no arguments and returns ServerElementEntityDataColor.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.serverElementEntityDataColorFor(): Token.Color {
  return ServerElementEntityDataColor
}
