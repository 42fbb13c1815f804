@file:JvmName("AccentColorAccessor")

package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the single AccentColor object, shared by every caller.
 */
fun accentColor(metric: Token.Color.M3ColorReferenceType): Token.Color {
  return AccentColor
}
