/*
 * Declares a foundational-tier Token.Color singleton returned by exclusiveContextColor(). Its
 * theme-to-mode map gives Base one nearly transparent value for both modes.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object FoundationalTealFaint : Token.Color {
  init {
    // The tier is read but not used.
    @Suppress("UNUSED_VARIABLE") val tier = Token.Tier.Foundational
  }

  /**
   * Alpha 10 of 255 is about 4% opacity over the same RGB that FoundationalSecondary shows fully
   * opaque. Base is the only theme key.
   */
  private val colors =
    mapOf(
      HawkinsTheme.Base to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(red = 28, green = 159, blue = 171, alpha = 10),
          ColorMode.Light to
            Token.Color.Rgba(red = 28, green = 159, blue = 171, alpha = 10),
        ),
    )

  override fun colors() = colors
}
