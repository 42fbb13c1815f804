/*
 * Singleton Semantic-tier color token; colors() keys RGBA values first by theme, then by color
 * mode, for the Base and Debug themes.
 */
package com.netflix.hawkins.consumer.tokens.color

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object LeaderboardEntries : Token.Color {
  init {
    // Tier this color token belongs to.
    val tier = Token.Tier.Semantic
  }

  /**
   * Base repeats one value for both modes, so only the theme changes the result; mapOf keeps
   * entries in the order written.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(235, 57, 66, 255),
                  ColorMode.Light to Token.Color.Rgba(235, 57, 66, 255)
              ),
          HawkinsTheme.Debug to mapOf(
              ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
              ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51)
          )
      )
}
