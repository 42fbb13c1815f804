package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.ColorScheme
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

internal object SocialPresentActionSheetEnd : Token.Color {
  init {
    // Tier of this token; the value is not read afterwards.
    val tier = Token.Tier.Component
  }

  /**
   * Base uses a brighter amber on Dark (216,157,49) than on Light (159,108,15), both opaque. Debug
   * replaces both with one green at 60% alpha.
   */
  override val metrics: Map<HawkinsTheme, Map<ColorScheme, Token.Color.Rgba>> = mapOf(
    HawkinsTheme.Base to mapOf(
      ColorScheme.Dark to Token.Color.Rgba(r = 216, g = 157, b = 49, a = 255),
      ColorScheme.Light to Token.Color.Rgba(r = 159, g = 108, b = 15, a = 255)
    ),
    HawkinsTheme.Debug to mapOf(
      ColorScheme.Dark to Token.Color.Rgba(r = 15, g = 240, b = 15, a = 153),
      ColorScheme.Light to Token.Color.Rgba(r = 15, g = 240, b = 15, a = 153)
    )
  )
}
