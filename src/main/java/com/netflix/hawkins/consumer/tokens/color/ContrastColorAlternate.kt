package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Theme specific colour values
 */
internal object ContrastColorAlternate : Token.Color {
  // Reads the token kind before the values are built
  init {
    // Runs before values is set, as Kotlin keeps source order. These entries match ContrastColor
    // exactly: opaque white on Dark, opaque black on Light.
    Token.Tier.Component
  }

  /**
   * RGBA values by theme and colour scheme
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 255),
        ColorMode.Light to Token.Color.Rgba(0, 0, 0, 255)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
      )
    )
}
