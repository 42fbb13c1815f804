/*
 * A color token whose init reads Token.Tier.Component, covering Base, Debug and Eclipse. Each
 * theme maps dark and light mode to an Rgba, and colors() returns that nested map unchanged. Only
 * Base and Eclipse differ between modes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object DefaultColors : Token.Color {
  init {
    // Loads the token tier enum before the colors are built.
    val tier = Token.Tier.Component
  }

  /**
   * Base keeps gray 65 in both modes but drops alpha from 255 to 51 in light mode, about 20%
   * opacity. Eclipse light switches to gray 128 at alpha 102, which is 40% of 255.
   */
  private val colors: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(
              65,
              65,
              65,
              255,
              ),
          ColorMode.Light to
            Token.Color.Rgba(
              65,
              65,
              65,
              51,
              ),
        ),
      HawkinsTheme.Debug to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(
              15,
              240,
              15,
              51,
              ),
          ColorMode.Light to
            Token.Color.Rgba(
              15,
              240,
              15,
              51,
              ),
        ),
      HawkinsTheme.Eclipse to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(
              65,
              65,
              65,
              255,
              ),
          ColorMode.Light to
            Token.Color.Rgba(
              128,
              128,
              128,
              102,
              ),
        ),
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
