/*
 * Holds one component color as a map from theme to color mode to Rgba, filled once in init and
 * returned unchanged by every colors() call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Component color token with a green debug variant.
 */
internal object ErrorCodesPlayerSupport : Token.Color {
  /**
   * Set only in init, before any caller can reach colors().
   */
  private val values: Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>>
  override fun colors() = values

  init {
    // Tier of this token; not read further.
    val tier = Token.Tier.Component
    // Under Debug, Dark and Light share Rgba(15, 240, 15, 153), so switching mode changes nothing
    // there; under Base, the Dark entry is 255, 255, 255, 179 and the Light entry is 0, 0, 0, 179.
    values = mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(255, 255, 255, 179),
        ColorMode.Light to Token.Color.Rgba(0, 0, 0, 179),
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
      ),
    )
  }
}
