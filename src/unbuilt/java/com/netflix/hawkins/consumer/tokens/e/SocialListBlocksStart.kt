package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialListBlocksStart : Token.Color {
  init {
    // Tier of this token; the value is not read afterwards.
    val tier = Token.Tier.Component
  }

  /**
   * Only Eclipse Light departs from a grey at 70% alpha (179/255), rising to 90% (230/255). mapOf
   * keeps the last value if a theme key repeats.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorScheme.Dark to Token.Color.Rgba(r = 128, g = 128, b = 128, a = 179),
      ColorScheme.Light to Token.Color.Rgba(r = 128, g = 128, b = 128, a = 179)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorScheme.Dark to Token.Color.Rgba(r = 15, g = 240, b = 15, a = 153),
      ColorScheme.Light to Token.Color.Rgba(r = 15, g = 240, b = 15, a = 153)
    ),
    HawkinsTheme.Eclipse to mapOf(
      ColorScheme.Dark to Token.Color.Rgba(r = 128, g = 128, b = 128, a = 179),
      ColorScheme.Light to Token.Color.Rgba(r = 128, g = 128, b = 128, a = 230)
    )
  )
}
