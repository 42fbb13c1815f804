/*
 * Declares a foundational-tier Token.Color singleton whose theme-to-mode map gives the Base theme
 * one translucent value. That value is the same in dark and light modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalBlue : Token.Color {
  init {
    // The tier is read but not used.
    @Suppress("UNUSED_VARIABLE") val tier = Token.Tier.Foundational
  }

  /**
   * Alpha 0x99 is 153 of 255, which is 60% opacity. Base is the only theme key present, so other
   * themes have no entry.
   */
  private val colors =
    mapOf(
      HawkinsTheme.Base to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(red = 0x21, green = 0x72, blue = 0xE3, alpha = 0x99),
          ColorMode.Light to
            Token.Color.Rgba(red = 0x21, green = 0x72, blue = 0xE3, alpha = 0x99),
        ),
    )

  override fun colors() = colors
}
