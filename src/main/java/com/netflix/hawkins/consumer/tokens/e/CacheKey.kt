/*
 * Defines a semantic-tier color token from a fixed table of RGBA values, keyed by theme and then
 * mode, that colors() returns on every call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CacheKey : Token.Color {
  init {
    // Tier of this color token; read but not kept.
    val tier = Token.Tier.Semantic
  }

  /**
   * Base sets red, green and blue to 255 in Dark and to 0 in Light, both opaque; Debug uses alpha
   * 153 (60%) in both modes.
   */
  private val colors = mapOf(
      HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 255, green = 255, blue = 255, alpha = 255),
          ColorMode.Light to Token.Color.Rgba(red = 0, green = 0, blue = 0, alpha = 255),
      ),
      HawkinsTheme.Debug to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
          ColorMode.Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
      ),
  )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
