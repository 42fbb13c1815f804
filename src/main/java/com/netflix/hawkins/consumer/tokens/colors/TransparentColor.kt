/*
 * Defines a foundational fully transparent token: red, green, blue and alpha are all 0 in both
 * dark and light mode under the Base theme.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object TransparentColor : Token.Color {
  init {
    // Tier this token belongs to; not read afterwards.
    val tier = Token.Tier.Foundational
  }

  /**
   * Only Base is keyed; with alpha 0 the RGB values have no visible effect, and each call builds a
   * new map.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        red = 0,
        green = 0,
        blue = 0,
        alpha = 0,
      ),
      ColorMode.Light to Token.Color.Rgba(
        red = 0,
        green = 0,
        blue = 0,
        alpha = 0,
      ),
    ),
  )
}
