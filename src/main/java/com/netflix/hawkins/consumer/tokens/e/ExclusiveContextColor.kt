/*
 * Returns the internal FoundationalTealFaint singleton, typed as Token.Color, through a companion
 * extension.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.exclusiveContextColor(): Token.Color {
  return FoundationalTealFaint
}
