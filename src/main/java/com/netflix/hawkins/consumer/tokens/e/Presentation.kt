/*
 * Defines a component color token whose Base and Debug entries are both translucent and do not
 * change between Dark and Light mode.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object Presentation : Token.Color {
  init {
    // Category of this token; not read here
    val category = Token.Tier.Component
  }

  /**
   * Base alpha 102 is 40 percent of 255, so the grey blends with whatever lies beneath it. Debug
   * uses 153, which is 60 percent.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> =
    mapOf(
      HawkinsTheme.Base to mapOf(
        ColorMode.Dark to Token.Color.Rgba(128, 128, 128, 102),
        ColorMode.Light to Token.Color.Rgba(128, 128, 128, 102)
      ),
      HawkinsTheme.Debug to mapOf(
        ColorMode.Dark to Token.Color.Rgba(15, 240, 15, 153),
        ColorMode.Light to Token.Color.Rgba(15, 240, 15, 153)
      ),
    )
}
