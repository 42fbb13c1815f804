/*
 * Provides the amber color token as fixed RGBA values, keyed first by theme and then by color
 * mode. Base has a separate opaque value for dark and light mode. Debug uses one shared value for
 * both modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Amber : Token.Color {
  /**
   * This block runs once, on first access to Amber, so it finishes before any colors() call can
   * run.
   */
  init {
    // loads the tier enum before the values are built; the value is not kept
    Token.Tier.Component
  }

  /**
   * A new nested map is built on every call. Themes not listed here, such as Eclipse, have no
   * entry in the result.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          red = 216,
          green = 157,
          blue = 49,
          alpha = 255
        ),
        ColorMode.Light to Token.Color.Rgba(
          red = 159,
          green = 108,
          blue = 15,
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
