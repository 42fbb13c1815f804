/*
 * Declares a foundational-tier Token.Color singleton whose theme-to-mode map gives the Base theme
 * one opaque value. That value is the same in dark and light modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalTeal : Token.Color {
  init {
    // The tier is read but not used.
    @Suppress("UNUSED_VARIABLE") val tier = Token.Tier.Foundational
  }

  /**
   * 0x19, 0x6F and 0x77 are 25, 111 and 119 in decimal, and alpha 0xFF is opaque. No theme other
   * than Base has an entry.
   */
  private val colors =
    mapOf(
      HawkinsTheme.Base to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(red = 0x19, green = 0x6F, blue = 0x77, alpha = 0xFF),
          ColorMode.Light to
            Token.Color.Rgba(red = 0x19, green = 0x6F, blue = 0x77, alpha = 0xFF),
        ),
    )

  override fun colors() = colors
}
