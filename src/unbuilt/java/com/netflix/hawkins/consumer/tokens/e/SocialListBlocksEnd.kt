package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialListBlocksEnd : Token.Color {
  init {
    // Tier of this token; the value is not read afterwards.
    val tier = Token.Tier.Component
  }

  /**
   * Base differs by scheme: Dark uses the lighter green (g = 184) and Light the darker (g = 136).
   * Debug is one green at 60% alpha (153/255) for both.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorScheme.Dark to Token.Color.Rgba(r = 43, g = 184, b = 113, a = 255),
      ColorScheme.Light to Token.Color.Rgba(r = 12, g = 136, b = 73, a = 255)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorScheme.Dark to Token.Color.Rgba(r = 15, g = 240, b = 15, a = 153),
      ColorScheme.Light to Token.Color.Rgba(r = 15, g = 240, b = 15, a = 153)
    )
  )
}
