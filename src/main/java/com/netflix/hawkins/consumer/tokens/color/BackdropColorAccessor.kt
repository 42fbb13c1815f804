/*
 * Returns BackdropColor for any companion argument, static from Java.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

object BackdropColorAccessor {
  @JvmStatic
  fun color(metric: Token.Color.Companion): Token.Color = BackdropColor
}
