/*
 * Holds one semantic-tier color token as a table keyed by theme, then by color mode, and colors()
 * returns that table unchanged.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object AchievementDatabase : Token.Color {
  init {
    // Tier of this token; not otherwise read.
    @Suppress("UNUSED_VARIABLE")
    val tokenSet = Token.Tier.Semantic
  }

  /**
   * Only Base and Debug are present, so Map.get for any other theme, such as Eclipse, gives null.
   * Debug uses one value for both modes, and Base keeps the first three values at 0 in both modes,
   * differing only in the fourth.
   */
  private val diff: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
      mapOf(
          HawkinsTheme.Base to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(0, 0, 0, 179),
                  ColorMode.Light to Token.Color.Rgba(0, 0, 0, 102),
              ),
          HawkinsTheme.Debug to
              mapOf(
                  ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
                  ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
              ),
      )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = diff
}
