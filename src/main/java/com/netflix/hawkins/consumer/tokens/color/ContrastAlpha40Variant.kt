/*
 * Holds exactly the values of ContrastAlpha40 for every theme and mode, but as a separate object.
 * Under Base it is white in dark mode and black in light mode at alpha 102. Debug shares one value
 * across both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ContrastAlpha40Variant : Token.Color {
  /**
   * This block runs once, on first access to the object, before colors().
   */
  init {
    // loads the tier enum before the values are built; the value is not kept
    Token.Tier.Component
  }

  /**
   * The result is keyed by Base and Debug only. Editing values here leaves ContrastAlpha40
   * untouched, and the reverse also holds.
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
