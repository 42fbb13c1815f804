/*
 * Companion extension that returns the FlushPriorityEventColor singleton, so all callers share one
 * instance.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.Token

public fun Token.Color.Companion.flushColorFor(): Token.Color {
  return FlushPriorityEventColor
}
