/*
 * colors() returns a map built once per object, giving this token's RGBA value for each theme and
 * color mode. Only Base and Debug have entries.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CheckboxSurfaceSelectedColor : Token.Color {
  private val category = Token.Tier.Component

  /**
   * Reads the colors property declared below, which is set while the object initializes and before
   * an outside caller can reach this method.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
    return colors
  }

  /** Red, green, blue and alpha per theme and color mode. */
  private val colors = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(0xff, 0xff, 0xff, 0xff),
      ColorMode.Light to Token.Color.Rgba(0x00, 0x00, 0x00, 0xff)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(0x0f, 0xf0, 0x0f, 0x33),
      ColorMode.Light to Token.Color.Rgba(0x0f, 0xf0, 0x0f, 0x33)
    )
  )
}
