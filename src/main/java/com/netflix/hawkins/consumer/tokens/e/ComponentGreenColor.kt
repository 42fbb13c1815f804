/*
 * Component-tier color token held as a singleton. Each call to colors() builds a fresh nested map
 * from theme to color mode to an RGBA value.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object ComponentGreenColor : Token.Color {
  init {
    // Reads the token category; the value itself is not kept.
    Token.Tier.Component
  }

  /**
   * In Base, the Light green is darker than the Dark green, while Debug uses one shared value for
   * both modes. A theme not listed here has no key in the returned map.
   */
  public override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
        HawkinsTheme.Base to mapOf(
              ColorMode.Dark to Token.Color.Rgba(43, 184, 113, 255),
              ColorMode.Light to Token.Color.Rgba(12, 136, 73, 255),
        ),
        HawkinsTheme.Debug to mapOf(
              ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
              ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153),
        ),
  )
}
