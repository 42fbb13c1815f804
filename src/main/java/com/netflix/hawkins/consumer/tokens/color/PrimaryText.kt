/*
 * A color token whose init reads Token.Tier.Component. Under Base it is opaque white in dark mode
 * and opaque black in light mode, and Debug replaces both with translucent green.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object PrimaryText : Token.Color {
  init {
    // Loads the token tier enum before the colors are built.
    val tier = Token.Tier.Component
  }

  /**
   * Debug's alpha 51 of 255 is 20% opacity, unlike Base's full 255. The map is built once,
   * colors() returns it as is, and it has no Eclipse entry.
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
              255,
              ),
          ColorMode.Light to
            Token.Color.Rgba(
              0,
              0,
              0,
              255,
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
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
