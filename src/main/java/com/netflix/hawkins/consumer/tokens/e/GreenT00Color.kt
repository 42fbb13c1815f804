/*
 * Gives green 10/163/86 at alpha 0 for the Base theme in both color modes. No other theme has an
 * entry.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object GreenT00Color : Token.Color {
  init {
    // Category of this token; not read here
    val category = Token.Tier.Foundational
  }

  /**
   * Builds a new, equal map on every call rather than reusing one.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(10, 163, 86, 0),
        ColorMode.Light to Token.Color.Rgba(10, 163, 86, 0)
      ),
    )
}
