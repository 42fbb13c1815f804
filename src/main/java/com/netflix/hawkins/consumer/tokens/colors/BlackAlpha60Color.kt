/*
 * Defines a foundational black token with alpha 153 of 255, about 60% opacity (153 / 255 = 0.6),
 * identical in dark and light mode under the Base theme.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object BlackAlpha60Color : Token.Color {
  init {
    // Tier this token belongs to; not read afterwards.
    val tier = Token.Tier.Foundational
  }

  /**
   * Base is the only theme key, so a lookup for Debug or Eclipse in this map returns null.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        red = 0,
        green = 0,
        blue = 0,
        alpha = 153,
      ),
      ColorMode.Light to Token.Color.Rgba(
        red = 0,
        green = 0,
        blue = 0,
        alpha = 153,
      ),
    ),
  )
}
