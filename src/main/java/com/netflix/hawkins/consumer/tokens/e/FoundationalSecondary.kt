/*
 * Declares a foundational-tier Token.Color singleton whose theme-to-mode map gives the Base theme
 * one opaque value. That value is shared by dark and light modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalSecondary : Token.Color {
  init {
    // The tier is read but not used.
    @Suppress("UNUSED_VARIABLE") val tier = Token.Tier.Foundational
  }

  /**
   * This uses the same RGB as FoundationalTealFaint (28, 159, 171) but with alpha 255. That makes
   * this one opaque, while that one is nearly transparent.
   */
  private val colors =
    mapOf(
      HawkinsTheme.Base to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(red = 28, green = 159, blue = 171, alpha = 255),
          ColorMode.Light to
            Token.Color.Rgba(red = 28, green = 159, blue = 171, alpha = 255),
        ),
    )

  override fun colors() = colors
}
