/*
 * Serves one foundational color token from a fixed table that colors() returns unchanged on each
 * call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object AppHeartbeat : Token.Color {
  init {
    // Tier of this token; not otherwise used.
    val tier = Token.Tier.Foundational
  }

  /**
   * Base alone is defined and repeats one value for both modes; Debug and Eclipse look up as null.
   */
  private val metrics: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(82, 200, 141, 255),
      ColorMode.Light to Token.Color.Rgba(82, 200, 141, 255)
    )
  )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = metrics
}
