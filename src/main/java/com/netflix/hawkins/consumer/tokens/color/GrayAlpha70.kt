/*
 * Defines a mid-gray token with 128 in each channel across three themes. Base keeps alpha 179 in
 * both modes, Debug shares one value, and Eclipse is the one theme whose alpha differs by mode.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object GrayAlpha70 : Token.Color {
  /**
   * This block runs once, on first access to GrayAlpha70, before colors() is called.
   */
  init {
    // loads the tier enum before the values are built; the value is not kept
    Token.Tier.Component
  }

  /**
   * New maps are returned on every call, keyed by Base, Debug and Eclipse. Under Eclipse, light
   * mode raises alpha to 230 of 255, about 0.9, while dark mode keeps 179, about 0.7. The gray is
   * therefore more opaque in light mode there.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          red = 128,
          green = 128,
          blue = 128,
          alpha = 179
        ),
        ColorMode.Light to Token.Color.Rgba(
          red = 128,
          green = 128,
          blue = 128,
          alpha = 179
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
      ),
      HawkinsTheme.Eclipse to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          red = 128,
          green = 128,
          blue = 128,
          alpha = 179
        ),
        ColorMode.Light to Token.Color.Rgba(
          red = 128,
          green = 128,
          blue = 128,
          alpha = 230
        )
      )
    )
}
