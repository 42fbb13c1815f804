/*
 * Defines a color token whose RGBA table has only a Base theme entry. Its Dark and Light values
 * are equal, so the mode does not change it.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object NetworkCallEvent : Token.Color {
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
      ColorMode.Dark to Token.Color.Rgba(0xf2, 0xf2, 0xf2, 0xff),
      ColorMode.Light to Token.Color.Rgba(0xf2, 0xf2, 0xf2, 0xff)
    )
  )
}
