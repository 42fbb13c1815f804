package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Declares a foundational-tier Token.Color singleton whose theme-to-mode map gives the Base theme
 * one opaque value. That value is the same in dark and light modes.
 */
internal object FoundationalViolet : Token.Color {
  init {
    // The tier is read but not used.
    @Suppress("UNUSED_VARIABLE") val tier = Token.Tier.Foundational
  }

  /**
   * 0xC9, 0x4F and 0xF5 are 201, 79 and 245, and alpha 0xFF is fully opaque. Base is the lone
   * theme key, so other themes have no value here.
   */
  private val colors =
    mapOf(
      HawkinsTheme.Base to
        mapOf(
          ColorMode.Dark to
            Token.Color.Rgba(red = 0xC9, green = 0x4F, blue = 0xF5, alpha = 0xFF),
          ColorMode.Light to
            Token.Color.Rgba(red = 0xC9, green = 0x4F, blue = 0xF5, alpha = 0xFF),
        ),
    )

  override fun colors() = colors
}
