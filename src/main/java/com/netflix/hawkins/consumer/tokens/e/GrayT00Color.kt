/*
 * Gives this token one RGBA value, gray 0x80 with alpha 0x00, for the Base theme in both color
 * modes. No other theme has an entry.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object GrayT00Color : Token.Color {
  private val category = Token.Tier.Foundational

  /**
   * Returns the map declared below, which is built once when the object initializes.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
    return colors
  }

  /** Red, green, blue and alpha per theme and color mode. */
  private val colors = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(0x80, 0x80, 0x80, 0x00),
      ColorMode.Light to Token.Color.Rgba(0x80, 0x80, 0x80, 0x00)
    )
  )
}
