/*
 * Publishes the internal RedAlpha70 token; Java callers use RedAlpha70Accessor.redAlpha70().
 */
@file:JvmName("RedAlpha70Accessor")

package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun redAlpha70(metric: Token.Color.M3ColorReferenceType): Token.Color {
  return RedAlpha70
}
