/*
 * A color token whose init reads Token.Tier.Component, holding opaque values for Base and Eclipse
 * plus a translucent green Debug entry, each keyed by dark and light mode. colors() returns the
 * map built at initialization.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object SurfaceColors : Token.Color {
  init {
    // Loads the token tier enum before the colors are built.
    val tier = Token.Tier.Component
  }

  /**
   * Light mode is opaque white, 255 on every channel, in both Base and Eclipse. Dark mode differs:
   * gray 22 under Base and gray 35 under Eclipse. Debug alone drops alpha to 51, which is 20% of
   * 255.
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
              255,
              ),
          ColorMode.Light to
            Token.Color.Rgba(
              255,
              255,
              255,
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
      HawkinsTheme.Eclipse to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(
              35,
              35,
              35,
              255,
              ),
          ColorMode.Light to
            Token.Color.Rgba(
              255,
              255,
              255,
              255,
              ),
        ),
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
