package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Theme specific colour values
 */
internal object FaintGrayColor : Token.Color {
  // Reads the token kind before the values are built
  init {
    // Runs before values is set, as Kotlin keeps source order. Base Dark alpha 51 is 20%, while
    // Light 26 is about 10%.
    Token.Tier.Component
  }

  /**
   * RGBA values by theme and colour scheme
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 51),
        ColorMode.Light to Token.Color.Rgba(128, 128, 128, 26)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
      )
    )
}
