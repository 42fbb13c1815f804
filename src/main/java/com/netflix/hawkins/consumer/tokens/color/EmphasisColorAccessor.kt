/*
 * Both entry points return EmphasisColor without reading their argument.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

object EmphasisColorAccessor {
  /**
   * Static for Java callers.
   */
  @JvmStatic
  fun color(metric: Token.Color.Companion): Token.Color = EmphasisColor
}

fun emphasisColor(metric: Token.Color.M3ColorReferenceType): Token.Color {
  return EmphasisColor
}
