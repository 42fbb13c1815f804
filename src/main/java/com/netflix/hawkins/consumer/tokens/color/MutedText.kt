/*
 * A color token whose init reads Token.Tier.Component, with a Base entry that inverts by mode:
 * white for dark and black for light, both at the same partial alpha. Debug overrides both modes
 * with green.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object MutedText : Token.Color {
  init {
    // Loads the token tier enum before the colors are built.
    val tier = Token.Tier.Component
  }

  /**
   * In Base, alpha 179 of 255 is about 70% opacity. Debug's 15/240/15 at alpha 153 is 60% and is
   * shared by both modes. Eclipse has no key.
   */
  private val colors: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(
              255,
              255,
              255,
              179,
              ),
          ColorMode.Light to
            Token.Color.Rgba(
              0,
              0,
              0,
              179,
              ),
        ),
      HawkinsTheme.Debug to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(
              15,
              240,
              15,
              153,
              ),
          ColorMode.Light to
            Token.Color.Rgba(
              15,
              240,
              15,
              153,
              ),
        ),
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
