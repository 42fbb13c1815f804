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
internal object ErrorReason : Token.Color {
  /**
   * Set only in init; both the Base and the Debug entries cover Dark and Light.
   */
  private val values: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
  override fun colors() = values

  init {
    // Tier of this token; not read further.
    val tier = Token.Tier.Component
    // Under Base, Dark gives Rgba(216, 157, 49, 255) and Light gives Rgba(159, 108, 15, 255);
    // under Debug, both modes give Rgba(15, 240, 15, 153).
    values = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(216, 157, 49, 255),
        ColorMode.Light to Token.Color.Rgba(159, 108, 15, 255),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
      ),
    )
  }
}
