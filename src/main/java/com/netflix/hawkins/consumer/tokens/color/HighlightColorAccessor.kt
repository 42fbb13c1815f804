/*
 * Both entry points return HighlightColor, whatever argument they receive.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

object HighlightColorAccessor {
  /**
   * Static for Java callers, so no INSTANCE is needed.
   */
  @JvmStatic
  fun color(metric: Token.Color.Companion): Token.Color = HighlightColor
}

fun highlightColor(metric: Token.Color.M3ColorReferenceType): Token.Color {
  return HighlightColor
}
