package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Theme specific colour values
 */
internal object Gray70Color : Token.Color {
  // Reads the token kind before the values are built
  init {
    // Runs before values is set, as Kotlin keeps source order. Only this map here has an Eclipse
    // entry. Base Dark alpha 179 is about 70%; Eclipse Light 230 is about 90%.
    Token.Tier.Component
  }

  /**
   * RGBA values by theme and colour scheme
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 179),
        ColorMode.Light to Token.Color.Rgba(128, 128, 128, 255)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
      ),
      HawkinsTheme.Eclipse to mapOf(
        ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 179),
        ColorMode.Light to Token.Color.Rgba(128, 128, 128, 230)
      )
    )
}
