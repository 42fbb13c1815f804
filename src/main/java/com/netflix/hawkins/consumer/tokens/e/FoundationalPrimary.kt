/*
 * Declares a foundational-tier Token.Color singleton whose theme-to-mode map gives the Base theme
 * one opaque value. That value is shared by dark and light modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalPrimary : Token.Color {
  init {
    // The tier is read but not used.
    @Suppress("UNUSED_VARIABLE") val tier = Token.Tier.Foundational
  }

  /**
   * Channels are written in decimal on the same 0–255 scale the hex literals in sibling objects
   * use, so alpha 255 equals 0xFF. Base is the only theme with an entry.
   */
  private val colors =
    mapOf(
      HawkinsTheme.Base to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(red = 100, green = 197, blue = 206, alpha = 255),
          ColorMode.Light to
            Token.Color.Rgba(red = 100, green = 197, blue = 206, alpha = 255),
        ),
    )

  override fun colors() = colors
}
