/*
 * Defines a component-tier color token whose fixed table covers the Base and Debug themes in both
 * color modes; colors() returns that same table on each call.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object CurrentFtlTarget : Token.Color {
  init {
    // Tier of this color token; read but not kept.
    val tier = Token.Tier.Component
  }

  /**
   * Base uses red, green and blue of 255 at alpha 102, which is 40% opacity; Debug uses alpha 153,
   * which is 60%.
   */
  private val colors = mapOf(
      HawkinsTheme.Base to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 255, green = 255, blue = 255, alpha = 102),
          ColorMode.Light to Token.Color.Rgba(red = 255, green = 255, blue = 255, alpha = 102),
      ),
      HawkinsTheme.Debug to mapOf(
          ColorMode.Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
          ColorMode.Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
      ),
  )

  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = colors
}
