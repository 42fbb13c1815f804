@file:JvmName("HighlightColorAccessor")

package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the single HighlightColor object, shared by every caller.
 */
fun highlightColor(metric: Token.Color.M3ColorReferenceType): Token.Color {
  return HighlightColor
}
