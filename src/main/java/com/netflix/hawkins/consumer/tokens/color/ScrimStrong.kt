/*
 * A color token whose init reads Token.Tier.Foundational, giving black at alpha 230 in both dark
 * and light mode under Base.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

private object ScrimStrong : Token.Color {
  init {
    // Loads the token tier enum before the colors are built.
    val tier = Token.Tier.Foundational
  }

  /**
   * Alpha 230 of 255 is about 90% opacity, above MediumOverlay's 128 and FaintOverlay's 10. Debug
   * and Eclipse have no key.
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
              230,
              ),
          ColorMode.Light to
            Token.Color.Rgba(
              0,
              0,
              0,
              230,
              ),
        ),
    )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
