/*
 * A color token whose init reads Token.Tier.Component, with Base, Debug and Eclipse entries. Light
 * mode is fully transparent under both Base and Eclipse, so only the dark-mode values and Debug
 * draw anything.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object SubtleColors : Token.Color {
  init {
    // Loads the token tier enum before the colors are built.
    val tier = Token.Tier.Component
  }

  /**
   * Base dark is 22/22/22 at alpha 102, which is 40% of 255 and matches the RGB of SurfaceColors'
   * Base dark. Eclipse dark is black at alpha 51, or 20%. Debug keeps green at alpha 51 in both
   * modes.
   */
  private val colors: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(
              22,
              22,
              22,
              102,
              ),
          ColorMode.Light to
            Token.Color.Rgba(
              0,
              0,
              0,
              0,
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
              0,
              0,
              0,
              51,
              ),
          ColorMode.Light to
            Token.Color.Rgba(
              0,
              0,
              0,
              0,
              ),
        ),
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
