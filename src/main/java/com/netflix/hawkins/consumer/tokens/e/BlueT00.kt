/*
 * Resolves a token lookup to BlueT00Color; both static methods ignore their argument and return
 * it.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object BlueT00 {
    @JvmStatic fun getMetric(metric: Token.Color.Companion): Token.Color = colorFor(metric)
  @JvmStatic
  fun colorFor(metric: Token.Color.Companion): Token.Color {
    return BlueT00Color
  }
}
