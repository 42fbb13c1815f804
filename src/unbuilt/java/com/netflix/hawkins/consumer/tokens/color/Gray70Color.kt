package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorScheme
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
    Token.Kind.Component
  }

  /**
   * RGBA values by theme and colour scheme
   */
  override val values: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorScheme.Dark to Token.Color.Rgba(128, 128, 128, 179),
        ColorScheme.Light to Token.Color.Rgba(128, 128, 128, 255)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorScheme.Dark to Token.Color.Rgba(15, 240, 15, 153),
        ColorScheme.Light to Token.Color.Rgba(15, 240, 15, 153)
      ),
      HawkinsTheme.Eclipse to mapOf(
        ColorScheme.Dark to Token.Color.Rgba(128, 128, 128, 179),
        ColorScheme.Light to Token.Color.Rgba(128, 128, 128, 230)
      )
    )
}
