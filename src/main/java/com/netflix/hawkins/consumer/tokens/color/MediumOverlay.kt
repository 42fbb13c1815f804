/*
 * A color token whose init reads Token.Tier.Foundational: black at alpha 128 for dark and light
 * mode, keyed under Base alone.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object MediumOverlay : Token.Color {
  init {
    // Loads the token tier enum before the colors are built.
    val tier = Token.Tier.Foundational
  }

  /**
   * Alpha 128 of 255 is about 50% opacity. The same Rgba serves both modes, and there is no Debug
   * or Eclipse entry.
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
              128,
              ),
          ColorMode.Light to
            Token.Color.Rgba(
              0,
              0,
              0,
              128,
              ),
        ),
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
