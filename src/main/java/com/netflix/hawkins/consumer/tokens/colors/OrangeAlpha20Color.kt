/*
 * Defines a foundational orange of red 219, green 91, blue 36 at alpha 51 of 255, about 20%
 * opacity, identical in dark and light mode under the Base theme.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object OrangeAlpha20Color : Token.Color {
  init {
    // Tier this token belongs to; not read afterwards.
    val tier = Token.Tier.Foundational
  }

  /**
   * Only Base is keyed, so any other theme looked up in this returned map yields null.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        red = 219,
        green = 91,
        blue = 36,
        alpha = 51,
      ),
      ColorMode.Light to Token.Color.Rgba(
        red = 219,
        green = 91,
        blue = 36,
        alpha = 51,
      ),
    ),
  )
}
