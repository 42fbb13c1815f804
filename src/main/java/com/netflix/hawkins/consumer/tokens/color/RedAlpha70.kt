/*
 * Defines a red token at alpha 179 of 255, about 0.7 opacity. It has the same value in both modes
 * and Base is its only theme.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object RedAlpha70 : Token.Color {
  /**
   * This block runs once, on first access to RedAlpha70, ahead of colors().
   */
  init {
    // loads the tier enum before the values are built; the value is not kept
    Token.Tier.Foundational
  }

  /**
   * Each call builds a new map keyed by Base only, so Debug and Eclipse lookups find no entry.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          red = 229,
          green = 9,
          blue = 20,
          alpha = 179
        ),
        ColorMode.Light to Token.Color.Rgba(
          red = 229,
          green = 9,
          blue = 20,
          alpha = 179
        )
      )
    )
}
