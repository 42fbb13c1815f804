/*
 * A color token whose init reads Token.Tier.Component, in which every entry has partial alpha.
 * Base, Debug and Eclipse each map dark and light mode to an Rgba. The map is built once, and
 * colors() returns that instance.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object TranslucentColors : Token.Color {
  init {
    // Loads the token tier enum before the colors are built.
    val tier = Token.Tier.Component
  }

  /**
   * Base dark is gray 22 at alpha 128, about 50% opacity, and Eclipse dark is black at alpha 77,
   * about 30%. Light mode is gray 128 at alpha 51, or 20%, in both themes, and Debug's green uses
   * the same alpha.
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
              128,
              ),
          ColorMode.Light to
            Token.Color.Rgba(
              128,
              128,
              128,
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
              0,
              0,
              0,
              77,
              ),
          ColorMode.Light to
            Token.Color.Rgba(
              128,
              128,
              128,
              51,
              ),
        ),
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
