/*
 * Declares a foundational-tier Token.Color singleton whose theme-to-mode map gives the Base theme
 * one opaque value. That value is the same in dark and light modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalOrange : Token.Color {
  init {
    // The tier is read but not used.
    @Suppress("UNUSED_VARIABLE") val tier = Token.Tier.Foundational
  }

  /**
   * 0xDA, 0x75 and 0x16 are 218, 117 and 22, and alpha 0xFF is opaque. Base is the only theme
   * present in the map.
   */
  private val colors =
    mapOf(
      HawkinsTheme.Base to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(red = 0xDA, green = 0x75, blue = 0x16, alpha = 0xFF),
          ColorMode.Light to
            Token.Color.Rgba(red = 0xDA, green = 0x75, blue = 0x16, alpha = 0xFF),
        ),
    )

  override fun colors() = colors
}
