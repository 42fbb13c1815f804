/*
 * Returns SymbolicationColorToken, typed as Token.Color, through an extension on Token.Color's
 * companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.symbolicationColor(): Token.Color {
  return SymbolicationColorToken
}
