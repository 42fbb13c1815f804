/*
 * Defines a foundational-tier color token with one Base-theme entry, identical in Dark and Light,
 * which colors() returns as the same map each time.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ClockTicksPerSecond : Token.Color {
  init {
    // Tier of this color token; read but not kept.
    val tier = Token.Tier.Foundational
  }

  /**
   * Alpha 5 of 255 is about 2% opacity, so this value is nearly transparent.
   */
  private val colors = mapOf(
      HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 218, green = 117, blue = 22, alpha = 5),
          ColorMode.Light to Token.Color.Rgba(red = 218, green = 117, blue = 22, alpha = 5),
      ),
  )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
