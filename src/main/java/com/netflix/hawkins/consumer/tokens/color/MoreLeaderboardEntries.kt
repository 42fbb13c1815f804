/*
 * Singleton Semantic-tier color token whose colors() maps the Base and Debug themes to per-mode
 * RGBA values.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object MoreLeaderboardEntries : Token.Color {
  init {
    // Tier this color token belongs to.
    val tier = Token.Tier.Semantic
  }

  /**
   * Both themes repeat one value for Dark and Light, so only the theme changes the result; each
   * call builds new maps.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(216, 157, 49, 255),
                  ColorMode.Light to Token.Color.Rgba(216, 157, 49, 255)
                  ),
          HawkinsTheme.Debug to mapOf(
              ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
              ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
          )
      )
}
