/*
 * Provides the contrast token, which flips with the mode: under Base it is opaque white in dark
 * mode and opaque black in light mode. Debug replaces both modes with one shared value.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Contrast : Token.Color {
  /**
   * This block runs once, on first access to Contrast, ahead of any colors() call.
   */
  init {
    // loads the tier enum before the values are built; the value is not kept
    Token.Tier.Component
  }

  /**
   * Each call allocates new maps keyed by Base and Debug only. A theme missing here, such as
   * Eclipse, has no entry.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          red = 255,
          green = 255,
          blue = 255,
          alpha = 255
        ),
        ColorMode.Light to Token.Color.Rgba(
          red = 0,
          green = 0,
          blue = 0,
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
