/*
 * A color token whose init reads Token.Tier.Component, with Base and Debug entries. Each theme
 * gives identical values for dark and light mode, and colors() hands back the map built at
 * initialization.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object ComponentAccents : Token.Color {
  init {
    // Loads the token tier enum before the colors are built.
    val tier = Token.Tier.Component
  }

  /**
   * Base is fully transparent in both modes, with all four channels at 0. Debug uses green
   * 15/240/15 at alpha 51, about 20% of 255. Eclipse has no key.
   */
  private val colors: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(
              0,
              0,
              0,
              0,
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
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
