/*
 * Uses the same channels as Contrast, white in dark mode and black in light mode under Base, but
 * with alpha 102 of 255, about 0.4 opacity. Debug uses one shared value for both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ContrastAlpha40 : Token.Color {
  /**
   * This block runs once, on first access to the object, before colors() runs.
   */
  init {
    // loads the tier enum before the values are built; the value is not kept
    Token.Tier.Component
  }

  /**
   * New maps are built per call, and only Base and Debug are keys.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          red = 255,
          green = 255,
          blue = 255,
          alpha = 102
        ),
        ColorMode.Light to Token.Color.Rgba(
          red = 0,
          green = 0,
          blue = 0,
          alpha = 102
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
