/*
 * Declares a foundational-tier Token.Color singleton whose theme-to-mode map gives the Base theme
 * one half-transparent value. That value is the same in dark and light modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalPurple : Token.Color {
  init {
    // The tier is read but not used.
    @Suppress("UNUSED_VARIABLE") val tier = Token.Tier.Foundational
  }

  /**
   * Alpha 0x80 is 128 of 255, just over 50% opacity. The map has no entry for any theme besides
   * Base.
   */
  private val colors =
    mapOf(
      HawkinsTheme.Base to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(red = 0xB0, green = 0x38, blue = 0xDC, alpha = 0x80),
          ColorMode.Light to
            Token.Color.Rgba(red = 0xB0, green = 0x38, blue = 0xDC, alpha = 0x80),
        ),
    )

  override fun colors() = colors
}
