/*
 * Returns the Gray30ColorAlternate object for any companion argument, static from Java.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

object Gray30ColorAlternateAccessor {
  @JvmStatic
  fun color(metric: Token.Color.Companion): Token.Color = Gray30ColorAlternate
}
