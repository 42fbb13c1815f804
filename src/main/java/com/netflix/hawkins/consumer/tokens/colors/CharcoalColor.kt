/*
 * Defines a foundational opaque dark gray, 35 in each of red, green and blue with alpha 255, the
 * same in dark and light mode.
 */
package com.netflix.hawkins.consumer.tokens.colors

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CharcoalColor : Token.Color {
  init {
    // Tier this token belongs to; not read afterwards.
    val tier = Token.Tier.Foundational
  }

  /**
   * Both modes hold equal values under Base, and no other theme is keyed in the returned map.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(
        red = 35,
        green = 35,
        blue = 35,
        alpha = 255,
      ),
      ColorMode.Light to Token.Color.Rgba(
        red = 35,
        green = 35,
        blue = 35,
        alpha = 255,
      ),
    ),
  )
}
