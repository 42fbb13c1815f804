/*
 * Returns this token's RGBA value for each theme and color mode from a map built once. Only Base
 * and Debug have entries.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ForegroundSystemLinkColor : Token.Color {
  private val category = Token.Tier.Semantic

  /**
   * Returns the map declared below. Base is opaque 0x44/0x8e/0xf4 (68/142/244) in Dark and opaque
   * 0x1d/0x63/0xc4 (29/99/196) in Light.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
    return colors
  }

  /** Red, green, blue and alpha per theme and color mode. */
  private val colors = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(0x44, 0x8e, 0xf4, 0xff),
      ColorMode.Light to Token.Color.Rgba(0x1d, 0x63, 0xc4, 0xff)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(0x0f, 0xf0, 0x0f, 0x99),
      ColorMode.Light to Token.Color.Rgba(0x0f, 0xf0, 0x0f, 0x99)
    )
  )
}
