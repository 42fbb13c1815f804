package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

/**
 * An extension on the Companion, called as Token.Color.dispatcherNameColor().
 */
fun Token.Color.Companion.dispatcherNameColor(): Token.Color {
  return DispatcherNameColorToken
}
