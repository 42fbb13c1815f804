/*
 * Holds one component color as a fixed table, keyed first by theme and then by color mode, that is
 * built once in init and returned as is by colors().
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Component color token with a green debug variant.
 */
internal object ErrorCodes : Token.Color {
  /**
   * Assigned only in init, so the map is filled before colors() can be called on the object.
   */
  private val values: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
  override fun colors() = values

  init {
    // Tier of this token; not read further.
    val tier = Token.Tier.Component
    // Lookup example: colors()[HawkinsTheme.Debug]?.get(ColorMode.Light) gives Rgba(15, 240, 15,
    // 153), and a theme missing from this map gives null.
    values = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 10),
        ColorMode.Light to Token.Color.Rgba(0, 0, 0, 0),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
      ),
    )
  }
}
