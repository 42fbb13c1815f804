/*
 * Provides the green token with a separate opaque RGBA value per mode under Base. The dark-mode
 * value has higher channels in each position than the light-mode one (43 vs 12 red, for example).
 * Debug shares one value.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Green : Token.Color {
  /**
   * This block runs once, on first access to Green, ahead of any colors() call.
   */
  init {
    // loads the tier enum before the values are built; the value is not kept
    Token.Tier.Component
  }

  /**
   * Each call builds new maps keyed by Base and Debug only, so Eclipse has no entry.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          red = 43,
          green = 184,
          blue = 113,
          alpha = 255
        ),
        ColorMode.Light to Token.Color.Rgba(
          red = 12,
          green = 136,
          blue = 73,
          alpha = 255
        )
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          red = 15,
          green = 240,
          blue = 15,
          alpha = 153
        ),
        ColorMode.Light to Token.Color.Rgba(
          red = 15,
          green = 240,
          blue = 15,
          alpha = 153
        )
      )
    )
}
