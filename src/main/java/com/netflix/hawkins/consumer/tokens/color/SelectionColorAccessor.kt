/*
 * Publishes the SelectionColor object as a Token.Color; Java callers use
 * SelectionColorAccessor.selectionColor().
 */
@file:JvmName("SelectionColorAccessor")

package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

fun selectionColor(metric: Token.Color.M3ColorReferenceType): Token.Color {
  return SelectionColor
}
