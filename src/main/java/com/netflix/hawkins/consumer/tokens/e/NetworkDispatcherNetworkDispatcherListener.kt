/*
 * Defines a color token whose RGBA table has only a Base theme entry, with the same value in both
 * color modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object NetworkDispatcherNetworkDispatcherListener : Token.Color {
  private val category = Token.Tier.Foundational

  /**
   * Indexing by a theme other than Base yields null. The alpha 0x0a (10/255, about 4%) is twice
   * NetworkDispatcherFactory's 0x05, with the same red, green and blue values.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> {
    return colors
  }

  /** Red, green, blue and alpha per theme and color mode. */
  private val colors = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(0x21, 0x72, 0xe3, 0x0a),
      ColorMode.Light to Token.Color.Rgba(0x21, 0x72, 0xe3, 0x0a)
    )
  )
}
