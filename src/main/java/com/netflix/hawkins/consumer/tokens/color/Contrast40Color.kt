package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Theme specific colour values
 */
internal object Contrast40Color : Token.Color {
  // Reads the token kind before the values are built
  init {
    // Runs before values is set, as Kotlin keeps source order. Base alpha 102 of 255 is 40%, white
    // on Dark, black on Light.
    Token.Tier.Component
  }

  /**
   * RGBA values by theme and colour scheme
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 102),
        ColorMode.Light to Token.Color.Rgba(0, 0, 0, 102)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
      )
    )
}
