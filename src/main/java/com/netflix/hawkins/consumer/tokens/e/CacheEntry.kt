/*
 * Defines a semantic-tier color token whose values sit in a fixed table keyed first by theme, then
 * by color mode; colors() returns that one table on every call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CacheEntry : Token.Color {
  init {
    // Tier of this color token; read but not kept.
    val tier = Token.Tier.Semantic
  }

  /**
   * Base has a different value per mode; Debug gives both modes alpha 153, which is 60% of 255.
   */
  private val colors = mapOf(
      HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 235, green = 57, blue = 66, alpha = 255),
          ColorMode.Light to Token.Color.Rgba(red = 193, green = 17, blue = 25, alpha = 255),
      ),
      HawkinsTheme.Debug to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
          ColorMode.Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
      ),
  )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
