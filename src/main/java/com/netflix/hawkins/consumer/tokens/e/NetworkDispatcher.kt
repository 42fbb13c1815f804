/*
 * Defines a color token whose RGBA table has only a Base theme entry, with the same fully opaque
 * value for Dark and Light.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object NetworkDispatcher : Token.Color {
  private val category = Token.Tier.Foundational

  /**
   * Any theme other than Base is absent from this map, so indexing by it yields null.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
    return colors
  }

  /** Red, green, blue and alpha per theme and color mode. */
  private val colors = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(0x44, 0x8e, 0xf4, 0xff),
      ColorMode.Light to Token.Color.Rgba(0x44, 0x8e, 0xf4, 0xff)
    )
  )
}
