/*
 * Declares a foundational-tier Token.Color singleton holding a translucent black that diffColor()
 * hands out. Its map goes from theme to color mode and has one Base entry, identical for dark and
 * light.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalBlackOverlay : Token.Color {
  init {
    // The tier is read but not used.
    @Suppress("UNUSED_VARIABLE") val tier = Token.Tier.Foundational
  }

  /**
   * Alpha 0x4D is 77 of 255, about 30% opacity. The map has no entry for any theme other than
   * Base.
   */
  private val colors =
    mapOf(
      HawkinsTheme.Base to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(red = 0x00, green = 0x00, blue = 0x00, alpha = 0x4D),
          ColorMode.Light to
            Token.Color.Rgba(red = 0x00, green = 0x00, blue = 0x00, alpha = 0x4D),
        ),
    )

  override fun colors() = colors
}
