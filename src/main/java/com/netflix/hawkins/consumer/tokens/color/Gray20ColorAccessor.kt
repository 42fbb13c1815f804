/*
 * Returns the Gray20Color object for any companion argument, static from Java.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

object Gray20ColorAccessor {
  @JvmStatic
  fun color(metric: Token.Color.Companion): Token.Color = Gray20Color
}
