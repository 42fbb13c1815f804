/*
 * Defines the light blue token as one opaque RGBA value under Base, the same in dark and light
 * mode.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object LightBlue : Token.Color {
  /**
   * This block runs once, on first access to LightBlue, before colors().
   */
  init {
    // loads the tier enum before the values are built; the value is not kept
    Token.Tier.Foundational
  }

  /**
   * A new map is returned on each call with Base as its only key, so Debug and Eclipse find no
   * entry.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          red = 136,
          green = 159,
          blue = 249,
          alpha = 255
        ),
        ColorMode.Light to Token.Color.Rgba(
          red = 136,
          green = 159,
          blue = 249,
          alpha = 255
        )
      )
    )
}
