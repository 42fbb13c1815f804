/*
 * Declares a foundational-tier Token.Color singleton whose theme-to-mode map gives the Base theme
 * one opaque value. That value is the same in dark and light modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalMaroon : Token.Color {
  init {
    // The tier is read but not used.
    @Suppress("UNUSED_VARIABLE") val tier = Token.Tier.Foundational
  }

  /**
   * In decimal the channels are 111, 24 and 29, and alpha 0xFF is fully opaque. Base is the only
   * theme key, so other themes have no entry.
   */
  private val colors =
    mapOf(
      HawkinsTheme.Base to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(red = 0x6F, green = 0x18, blue = 0x1D, alpha = 0xFF),
          ColorMode.Light to
            Token.Color.Rgba(red = 0x6F, green = 0x18, blue = 0x1D, alpha = 0xFF),
        ),
    )

  override fun colors() = colors
}
