/*
 * Both entry points return AccentColor without reading their argument.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

object AccentColorAccessor {
  /**
   * Static for Java callers.
   */
  @JvmStatic
  fun color(metric: Token.Color.Companion): Token.Color = AccentColor
}

fun accentColor(metric: Token.Color.M3ColorReferenceType): Token.Color {
  return AccentColor
}
