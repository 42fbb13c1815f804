/*
 * Returns ShadowColor for any companion argument, static from Java.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

object ShadowColorAccessor {
  @JvmStatic
  fun color(metric: Token.Color.Companion): Token.Color = ShadowColor
}
