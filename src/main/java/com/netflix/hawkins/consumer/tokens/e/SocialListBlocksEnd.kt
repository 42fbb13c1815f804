package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialListBlocksEnd : Token.Color {
  init {
    // Tier of this token; the value is not read afterwards.
    val tier = Token.Tier.Component
  }

  /**
   * Base differs by scheme: Dark uses the lighter green (green = 184) and Light the darker (green = 136).
   * Debug is one green at 60% alpha (153/255) for both.
   */
  override fun colors(): Map<HawkinsTheme, Map<ColorMode, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorMode.Dark to Token.Color.Rgba(red = 43, green = 184, blue = 113, alpha = 255),
      ColorMode.Light to Token.Color.Rgba(red = 12, green = 136, blue = 73, alpha = 255)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorMode.Dark to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153),
      ColorMode.Light to Token.Color.Rgba(red = 15, green = 240, blue = 15, alpha = 153)
    )
  )
}
