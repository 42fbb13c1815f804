/*
 * Maps this name to the NetflixTraceCategory color token; set forwards to colorFor, which ignores
 * the argument it receives.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object ForegroundSystemWarning {
    @JvmStatic fun set(metric: Token.Color.Companion): Token.Color = colorFor(metric)
  @JvmStatic
  fun colorFor(metric: Token.Color.Companion): Token.Color {
    return NetflixTraceCategory
  }
}
