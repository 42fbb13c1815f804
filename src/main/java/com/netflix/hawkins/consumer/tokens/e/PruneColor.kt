/*
 * Returns PruneColorToken, typed as Token.Color, through an extension on Token.Color's companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

fun Token.Color.Companion.pruneColor(): Token.Color {
  return PruneColorToken
}
