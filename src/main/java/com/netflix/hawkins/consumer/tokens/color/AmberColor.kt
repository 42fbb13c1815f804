package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Theme specific colour values
 */
internal object AmberColor : Token.Color {
  // Reads the token kind before the values are built
  init {
    // Runs before values is set, as Kotlin keeps source order. Base is fully opaque in both
    // schemes, with lower RGB channels on Light; Debug alpha 153 is 60%.
    Token.Tier.Component
  }

  /**
   * RGBA values by theme and colour scheme
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(216, 157, 49, 255),
        ColorMode.Light to Token.Color.Rgba(159, 108, 15, 255)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
      )
    )
}
