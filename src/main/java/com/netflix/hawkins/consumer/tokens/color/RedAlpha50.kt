/*
 * Defines a red token at alpha 128 of 255, about 0.5 opacity. It has the same value in both modes
 * and Base is its only theme.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object RedAlpha50 : Token.Color {
  /**
   * This block runs once, on first access to the object, before colors() can run.
   */
  init {
    // loads the tier enum before the values are built; the value is not kept
    Token.Tier.Foundational
  }

  /**
   * Shares its RGB channels with RedAlpha70; only alpha differs. A new map is built per call.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(
          red = 229,
          green = 9,
          blue = 20,
          alpha = 128
        ),
        ColorMode.Light to Token.Color.Rgba(
          red = 229,
          green = 9,
          blue = 20,
          alpha = 128
        )
      )
    )
}
