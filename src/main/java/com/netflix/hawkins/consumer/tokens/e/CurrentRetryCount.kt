/*
 * Defines a foundational-tier color token with a single Base-theme entry, shared by Dark and Light
 * and returned unchanged by colors().
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CurrentRetryCount : Token.Color {
  init {
    // Tier of this color token; read but not kept.
    val tier = Token.Tier.Foundational
  }

  /**
   * Red, green and blue are 0 at alpha 179, which is about 70% opacity.
   */
  private val colors = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(red = 0, green = 0, blue = 0, alpha = 179),
      ColorMode.Light to Token.Color.Rgba(red = 0, green = 0, blue = 0, alpha = 179),
    ),
  )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
