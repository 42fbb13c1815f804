/*
 * Holds one component color in a table from theme to color mode to Rgba, filled once in init and
 * returned by colors() without change.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Component color token with a green debug variant.
 */
internal object ErrorCodesAchievements : Token.Color {
  /**
   * Set only in init; both the Base and the Debug entries cover Dark and Light.
   */
  private val values: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
  override fun colors() = values

  init {
    // Tier of this token; not read further.
    val tier = Token.Tier.Component
    // Under Base, Dark and Light differ only in the last channel (51 against 26), while under
    // Debug both modes give Rgba(15, 240, 15, 51).
    values = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 51),
        ColorMode.Light to Token.Color.Rgba(128, 128, 128, 26),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 51),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 51),
      ),
    )
  }
}
