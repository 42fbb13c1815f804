/*
 * Defines a foundational-tier color token with one Base-theme entry, the same for Dark and Light,
 * which colors() returns as a fixed map.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object DaoFlow : Token.Color {
  init {
    // Tier of this color token; read but not kept.
    val tier = Token.Tier.Foundational
  }

  /**
   * Red, green and blue are 255 at alpha 77, which is about 30% opacity; there is no Debug entry.
   */
  private val colors = mapOf(
      HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 255, green = 255, blue = 255, alpha = 77),
          ColorMode.Light to Token.Color.Rgba(red = 255, green = 255, blue = 255, alpha = 77),
      ),
  )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
