@file:JvmName("EmphasisColorAccessor")

package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

/**
 * Returns the single EmphasisColor object, shared by every caller.
 */
fun emphasisColor(metric: Token.Color.M3ColorReferenceType): Token.Color {
  return EmphasisColor
}
