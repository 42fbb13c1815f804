/*
 * A color token whose init reads Token.Tier.Foundational: black at alpha 10 for both modes, under
 * the Base theme only.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object FaintOverlay : Token.Color {
  init {
    // Loads the token tier enum before the colors are built.
    val tier = Token.Tier.Foundational
  }

  /**
   * Alpha 10 of 255 is roughly 4% opacity. Debug and Eclipse are absent, so their lookups find no
   * entry.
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
              10,
              ),
          ColorMode.Light to
            Token.Color.Rgba(
              0,
              0,
              0,
              10,
              ),
        ),
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
